/*
 * Gives typed access to the views of the activity_sub_way_maps layout. Inflate builds the view
 * tree and passes its root to bind, which finds five required children by ID in order and throws
 * with the name of the first absent one. The view with ID toolbar is kept only as a nested
 * ToolbarBinding.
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

public final class ActivitySubWayMapsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final RelativeLayout bannerLay;

  @NonNull
  public final LinearLayout loadingView;

  @NonNull
  public final RecyclerView rvCountriesList;

  /**
   * Nested binding built from the toolbar view; its children are reached through this object.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  private ActivitySubWayMapsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adViewContainer, @NonNull RelativeLayout bannerLay,
      @NonNull LinearLayout loadingView, @NonNull RecyclerView rvCountriesList,
      @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
    this.bannerLay = bannerLay;
    this.loadingView = loadingView;
    this.rvCountriesList = rvCountriesList;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubWayMapsBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent is passed and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubWayMapsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The addView call below performs any attaching, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_sub_way_maps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubWayMapsBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks here with id still set to the ID searched for, which the error
    // path reports.
    missingId: {
      id = R.id.ad_view_container;
      FrameLayout adViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.banner_lay;
      RelativeLayout bannerLay = ViewBindings.findChildViewById(rootView, id);
      if (bannerLay == null) {
        break missingId;
      }

      id = R.id.loading_view;
      LinearLayout loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.rv_countries_list;
      RecyclerView rvCountriesList = ViewBindings.findChildViewById(rootView, id);
      if (rvCountriesList == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Last lookup; typed as a plain View because only the ToolbarBinding built from it is
      // stored.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Any exception from this nested bind propagates uncaught, replacing the missing-ID message
      // below.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // The cast requires the layout's root to be a ConstraintLayout.
      return new ActivitySubWayMapsBinding((ConstraintLayout) rootView, adViewContainer, bannerLay,
          loadingView, rvCountriesList, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
