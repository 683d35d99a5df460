/*
 * Gives typed access to the activity_trip_plan_notes layout: an add button, an included toolbar, a
 * RecyclerView for trip plans and a text view for the empty state. inflate creates the view tree
 * and passes its root to bind. bind checks the four children in a fixed order and builds the
 * binding through the private constructor only if all of them are found. getRoot exposes the
 * ConstraintLayout root.
 */
package com.example.gpsnavigationroutelivemap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gpsnavigationroutelivemap.R;

public final class ActivityTripPlanNotesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnAdd;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final RecyclerView tripPlanRecyclerview;

  @NonNull
  public final TextView tvNoTripPlan;

  private ActivityTripPlanNotesBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnAdd, @NonNull ToolbarBinding toolbar,
      @NonNull RecyclerView tripPlanRecyclerview, @NonNull TextView tvNoTripPlan) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.toolbar = toolbar;
    this.tripPlanRecyclerview = tripPlanRecyclerview;
    this.tvNoTripPlan = tvNoTripPlan;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTripPlanNotesBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root is not attached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTripPlanNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; it is added to explicitly when attachToParent is
    // true, and the layout root is what gets bound.
    View root = inflater.inflate(R.layout.activity_trip_plan_notes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTripPlanNotesBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so after a break it identifies the missing view for the
    // error message.
    missingId: {
      id = R.id.btn_add;
      AppCompatImageView btnAdd = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar binding is created before the RecyclerView and the text view are checked, so a
      // later missing view discards it when the exception is thrown.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tripPlanRecyclerview;
      RecyclerView tripPlanRecyclerview = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (tripPlanRecyclerview == null) {
        break missingId;
      }

      id = R.id.tv_no_trip_plan;
      TextView tvNoTripPlan = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNoTripPlan == null) {
        break missingId;
      }

      // The cast demands a ConstraintLayout root; a layout with a different root type fails here
      // with ClassCastException.
      return new ActivityTripPlanNotesBinding((ConstraintLayout) rootView, btnAdd, binding_toolbar,
          tripPlanRecyclerview, tvNoTripPlan);
    }
    // If, say, tv_no_trip_plan is missing, id is R.id.tv_no_trip_plan and its resource name is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
