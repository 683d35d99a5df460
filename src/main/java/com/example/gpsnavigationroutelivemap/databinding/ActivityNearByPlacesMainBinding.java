/*
 * Binds the activity_near_by_places_main layout, built around a ConstraintLayout root, to six
 * typed fields. inflate builds the tree, and bind looks up each required child in a fixed order,
 * wraps the toolbar include in a ToolbarBinding and calls the private constructor. A returned
 * binding has every field non-null. If a child is missing, bind throws a NullPointerException
 * naming the first absent id instead.
 */
package com.example.gpsnavigationroutelivemap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gpsnavigationroutelivemap.R;
import com.google.android.material.card.MaterialCardView;

public final class ActivityNearByPlacesMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView adText;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final MaterialCardView cvAdContainer;

  @NonNull
  public final FrameLayout loadingLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * Only bind calls this, and only after every lookup succeeded, so no argument is null. The
   * argument order must match the call in bind.
   */
  private ActivityNearByPlacesMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView adText, @NonNull Barrier barrier,
      @NonNull MaterialCardView cvAdContainer, @NonNull FrameLayout loadingLayout,
      @NonNull RecyclerView recyclerView, @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.adText = adText;
    this.barrier = barrier;
    this.cvAdContainer = cvAdContainer;
    this.loadingLayout = loadingLayout;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNearByPlacesMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNearByPlacesMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here. A true attachToParent needs a non-null parent,
    // and the root is added before bind runs, so it stays added if bind throws.
    View root = inflater.inflate(R.layout.activity_near_by_places_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNearByPlacesMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each break leaves this labeled block with id set to the view just looked up. The return at
    // its end is the only way to skip the throw below.
    missingId: {
      id = R.id.ad_text;
      TextView adText = ViewBindings.findChildViewById(rootView, id);
      if (adText == null) {
        break missingId;
      }

      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.cv_ad_container;
      MaterialCardView cvAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (cvAdContainer == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      FrameLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      // Like every lookup here, the result is assigned to its declared type. A view with id
      // recycler_view of another class therefore raises ClassCastException rather than the
      // missing-view error.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar include becomes a nested ToolbarBinding, and an exception from its bind
      // propagates directly.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      return new ActivityNearByPlacesMainBinding((ConstraintLayout) rootView, adText, barrier,
          cvAdContainer, loadingLayout, recyclerView, binding_toolbar);
    }
    // Example: if cv_ad_container is absent, ad_text and barrier succeed, id is
    // R.id.cv_ad_container, and the message gives its full resource name. loading_layout,
    // recycler_view and toolbar are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
