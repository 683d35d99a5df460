/*
 * Holds typed references to the three views of the activity_saved_parking layout: the rv_parking
 * RecyclerView, the included toolbar wrapped in a ToolbarBinding, and the tv_no_parking TextView.
 * inflate creates the tree and delegates to bind, which finds each view by id in order, throws on
 * the first one missing, and otherwise builds the binding around the root ConstraintLayout.
 */
package com.example.gpsnavigationroutelivemap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gpsnavigationroutelivemap.R;

public final class ActivitySavedParkingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvParking;

  /**
   * Binding of the included toolbar layout rather than the toolbar view, so its inner views are
   * reached through this object.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvNoParking;

  private ActivitySavedParkingBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvParking, @NonNull ToolbarBinding toolbar,
      @NonNull TextView tvNoParking) {
    this.rootView = rootView;
    this.rvParking = rvParking;
    this.toolbar = toolbar;
    this.tvNoParking = tvNoParking;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySavedParkingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only lends layout params during inflation. The root is attached by hand when
   * attachToParent is true, and a null parent then throws NullPointerException at addView.
   */
  @NonNull
  public static ActivitySavedParkingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_saved_parking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks rv_parking, then toolbar, then tv_no_parking. For example, if toolbar and tv_no_parking
   * are both absent, id holds R.id.toolbar at the break, and only that id appears in the message.
   */
  @NonNull
  public static ActivitySavedParkingBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then names the view that was not found.
    int id;
    missingId: {
      id = R.id.rv_parking;
      RecyclerView rvParking = ViewBindings.findChildViewById(rootView, id);
      if (rvParking == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar is looked up as a plain View and wrapped by ToolbarBinding.bind only after the
      // null check passes.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tv_no_parking;
      TextView tvNoParking = ViewBindings.findChildViewById(rootView, id);
      if (tvNoParking == null) {
        break missingId;
      }

      // Runs only when all three views were found; the root cast to ConstraintLayout happens here.
      return new ActivitySavedParkingBinding((ConstraintLayout) rootView, rvParking,
          binding_toolbar, tvNoParking);
    }
    // Turns the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
