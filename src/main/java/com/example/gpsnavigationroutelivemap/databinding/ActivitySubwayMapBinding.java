/*
 * Holds typed references to the views of the activity_subway_map layout so callers can reach them
 * without repeated lookups. inflate builds the view tree from the layout and passes its root to
 * bind. bind finds each required child by id, wraps the included toolbar in a ToolbarBinding, and
 * stores everything through the private constructor. All fields are final, so a binding always
 * describes the one view tree it was built from, and getRoot returns that tree's ConstraintLayout.
 */
package com.example.gpsnavigationroutelivemap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gpsnavigationroutelivemap.R;

public final class ActivitySubwayMapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final RelativeLayout bannerLay;

  @NonNull
  public final LinearLayout loadingView;

  @NonNull
  public final RecyclerView rvMapsList;

  @NonNull
  public final ToolbarBinding toolbar;

  private ActivitySubwayMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adViewContainer, @NonNull RelativeLayout bannerLay,
      @NonNull LinearLayout loadingView, @NonNull RecyclerView rvMapsList,
      @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
    this.bannerLay = bannerLay;
    this.loadingView = loadingView;
    this.rvMapsList = rvMapsList;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubwayMapBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubwayMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives the parent but attachToParent false, so it can use the parent to build
    // layout params while still returning the layout root; adding to the parent is left to the
    // next step.
    View root = inflater.inflate(R.layout.activity_subway_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubwayMapBinding bind(@NonNull View rootView) {
    int id;
    // Every step writes the id it is about to look up into id first, so a break out of this
    // labeled block leaves id naming the first missing view in check order.
    missingId: {
      id = R.id.ad_view_container;
      FrameLayout adViewContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.banner_lay;
      RelativeLayout bannerLay = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (bannerLay == null) {
        break missingId;
      }

      id = R.id.loading_view;
      LinearLayout loadingView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.rv_maps_list;
      RecyclerView rvMapsList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvMapsList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Only the toolbar's outer view is looked up here; the views inside it are handed to
      // ToolbarBinding.bind to resolve.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException instead of reaching the constructor.
      return new ActivitySubwayMapBinding((ConstraintLayout) rootView, adViewContainer, bannerLay,
          loadingView, rvMapsList, binding_toolbar);
    }
    // Reached only through a break; for example, if loading_view is absent, id still holds
    // R.id.loading_view and the message ends with its full resource name in the form
    // package:id/loading_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
