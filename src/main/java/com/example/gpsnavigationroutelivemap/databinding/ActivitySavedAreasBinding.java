/*
 * Holds typed references to the three views of the activity_saved_areas layout: a RecyclerView,
 * the included toolbar wrapped in a ToolbarBinding, and a TextView. inflate creates the tree and
 * delegates to bind, which finds each view by id in order, throws on the first one missing, and
 * otherwise builds the binding around the root ConstraintLayout.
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

public final class ActivitySavedAreasBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Binding of the included toolbar layout; its inner views are reached through this object.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvNoSavedArea;

  private ActivitySavedAreasBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull ToolbarBinding toolbar,
      @NonNull TextView tvNoSavedArea) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.tvNoSavedArea = tvNoSavedArea;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySavedAreasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params to inflate. The root is added to it by hand when
   * attachToParent is true, which then requires a non-null parent.
   */
  @NonNull
  public static ActivitySavedAreasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_saved_areas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order is recycler_view, toolbar, tv_no_saved_area. If both the list and the text view
   * are absent, only recycler_view is reported, because the search stops at the first null.
   */
  @NonNull
  public static ActivitySavedAreasBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then names the view that was not found.
    int id;
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Fetched as a plain View and null-checked before ToolbarBinding.bind wraps it.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tv_no_saved_area;
      TextView tvNoSavedArea = ViewBindings.findChildViewById(rootView, id);
      if (tvNoSavedArea == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all three lookups have succeeded.
      return new ActivitySavedAreasBinding((ConstraintLayout) rootView, recyclerView,
          binding_toolbar, tvNoSavedArea);
    }
    // Reports the first missing view by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
