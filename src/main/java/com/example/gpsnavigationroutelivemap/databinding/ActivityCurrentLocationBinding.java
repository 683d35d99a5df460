/*
 * Holds typed references to the views of the current-location screen so callers can reach them
 * without their own lookups. A caller gets an instance from inflate, which builds the view tree
 * and passes it to bind, or calls bind directly on a tree it already has. bind looks up each id in
 * a fixed order and wraps the included toolbar in its own ToolbarBinding. It then hands every
 * reference to the private constructor, or throws naming the first id it could not find. The
 * fields are final, so the set of views never changes after construction, and getRoot returns the
 * top ConstraintLayout for the caller to install.
 */
package com.example.gpsnavigationroutelivemap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gpsnavigationroutelivemap.R;
import com.mapbox.mapboxsdk.maps.MapView;

/**
 * A Java {@link ViewBinding} for XML layout file {@link R.layout#activity_current_location}.
 */
public final class ActivityCurrentLocationBinding implements ViewBinding {
  /** A reference to the root view. */
  @NonNull
  private final ConstraintLayout rootView;

  /** ID: {@code R.id.ad_view_container}. */
  @NonNull
  public final FrameLayout adViewContainer;

  /** ID: {@code R.id.banner_container}. */
  @NonNull
  public final ConstraintLayout bannerContainer;

  /** ID: {@code R.id.barrier}. */
  @NonNull
  public final Barrier barrier;

  /** ID: {@code R.id.bottom_view}. */
  @NonNull
  public final LinearLayout bottomView;

  /** ID: {@code R.id.btn_copy}. */
  @NonNull
  public final AppCompatImageView btnCopy;

  /** ID: {@code R.id.btn_map_normal}. */
  @NonNull
  public final ImageView btnMapNormal;

  /** ID: {@code R.id.btn_map_satellite}. */
  @NonNull
  public final ImageView btnMapSatellite;

  /** ID: {@code R.id.btn_map_terrain}. */
  @NonNull
  public final ImageView btnMapTerrain;

  /** ID: {@code R.id.btn_map_type}. */
  @NonNull
  public final AppCompatImageView btnMapType;

  /** ID: {@code R.id.btn_my_location}. */
  @NonNull
  public final AppCompatImageView btnMyLocation;

  /** ID: {@code R.id.btn_search}. */
  @NonNull
  public final ImageView btnSearch;

  /** ID: {@code R.id.btn_share}. */
  @NonNull
  public final AppCompatImageView btnShare;

  /** ID: {@code R.id.loading_tv}. */
  @NonNull
  public final TextView loadingTv;

  /** ID: {@code R.id.map_type_layout}. */
  @NonNull
  public final LinearLayout mapTypeLayout;

  /** ID: {@code R.id.mapView}. */
  @NonNull
  public final MapView mapView;

  /** ID: {@code R.id.parent}. */
  @NonNull
  public final RelativeLayout parent;

  /** ID: {@code R.id.toolbar}. */
  @NonNull
  public final ToolbarBinding toolbar;

  /** ID: {@code R.id.tv_address}. */
  @NonNull
  public final TextView tvAddress;

  /**
   * Private, so instances come only from bind, which has already checked every reference against
   * null before calling this.
   */
  private ActivityCurrentLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adViewContainer, @NonNull ConstraintLayout bannerContainer,
      @NonNull Barrier barrier, @NonNull LinearLayout bottomView,
      @NonNull AppCompatImageView btnCopy, @NonNull ImageView btnMapNormal,
      @NonNull ImageView btnMapSatellite, @NonNull ImageView btnMapTerrain,
      @NonNull AppCompatImageView btnMapType, @NonNull AppCompatImageView btnMyLocation,
      @NonNull ImageView btnSearch, @NonNull AppCompatImageView btnShare,
      @NonNull TextView loadingTv, @NonNull LinearLayout mapTypeLayout, @NonNull MapView mapView,
      @NonNull RelativeLayout parent, @NonNull ToolbarBinding toolbar,
      @NonNull TextView tvAddress) {
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
    this.bannerContainer = bannerContainer;
    this.barrier = barrier;
    this.bottomView = bottomView;
    this.btnCopy = btnCopy;
    this.btnMapNormal = btnMapNormal;
    this.btnMapSatellite = btnMapSatellite;
    this.btnMapTerrain = btnMapTerrain;
    this.btnMapType = btnMapType;
    this.btnMyLocation = btnMyLocation;
    this.btnSearch = btnSearch;
    this.btnShare = btnShare;
    this.loadingTv = loadingTv;
    this.mapTypeLayout = mapTypeLayout;
    this.mapView = mapView;
    this.parent = parent;
    this.toolbar = toolbar;
    this.tvAddress = tvAddress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the very view that was given to bind, typed as ConstraintLayout because bind casts
    // it to that type.
    return rootView;
  }

  @NonNull
  public static ActivityCurrentLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent and no attachment, so the root gets no layout params from a
    // container and the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCurrentLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Inflating with attachToRoot false and adding the view by hand afterwards lets parent supply
    // layout params while this method controls attachment itself.
    View root = inflater.inflate(R.layout.activity_current_location, parent, false);
    // With attachToRoot true, parent must be non-null, since addView is called on it directly.
    if (attachToRoot) {
      parent.addView(root);
    }
    // Binding runs after attachment, so if a view is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityCurrentLocationBinding bind(@NonNull View rootView) {
    // Holds the resource id of the most recent lookup, so after a break it still names the view
    // that was missing.
    int id;
    // The labelled block is the single failure exit: any null lookup breaks out to the throw
    // below, and only a complete set of views reaches the return.
    missingId: {
      id = R.id.ad_view_container;
      // findChildViewById searches the views beneath rootView and yields null when none carries
      // the id.
      FrameLayout adViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (adViewContainer == null) {
        break missingId;
      }

      // Lookups run in this fixed order, so when several views are absent the first one checked is
      // reported. For example, with both btn_share and tv_address missing, the break at btn_share
      // fires and the message names btn_share.
      id = R.id.banner_container;
      ConstraintLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.bottom_view;
      LinearLayout bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.btn_copy;
      AppCompatImageView btnCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.btn_map_normal;
      ImageView btnMapNormal = ViewBindings.findChildViewById(rootView, id);
      if (btnMapNormal == null) {
        break missingId;
      }

      id = R.id.btn_map_satellite;
      ImageView btnMapSatellite = ViewBindings.findChildViewById(rootView, id);
      if (btnMapSatellite == null) {
        break missingId;
      }

      id = R.id.btn_map_terrain;
      ImageView btnMapTerrain = ViewBindings.findChildViewById(rootView, id);
      if (btnMapTerrain == null) {
        break missingId;
      }

      id = R.id.btn_map_type;
      AppCompatImageView btnMapType = ViewBindings.findChildViewById(rootView, id);
      if (btnMapType == null) {
        break missingId;
      }

      id = R.id.btn_my_location;
      AppCompatImageView btnMyLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnMyLocation == null) {
        break missingId;
      }

      id = R.id.btn_search;
      ImageView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.btn_share;
      AppCompatImageView btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.loading_tv;
      TextView loadingTv = ViewBindings.findChildViewById(rootView, id);
      if (loadingTv == null) {
        break missingId;
      }

      id = R.id.map_type_layout;
      LinearLayout mapTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (mapTypeLayout == null) {
        break missingId;
      }

      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.parent;
      RelativeLayout parent = ViewBindings.findChildViewById(rootView, id);
      if (parent == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar is an included layout, so it is fetched as a plain View and wrapped in its own
      // binding rather than stored as a widget.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // ToolbarBinding.bind builds the nested binding from the toolbar's subtree. It runs before
      // tv_address is checked, so it is called even when a later lookup turns out to be missing.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; a root of any other type fails
      // here with ClassCastException, even after every child lookup has succeeded.
      return new ActivityCurrentLocationBinding((ConstraintLayout) rootView, adViewContainer,
          bannerContainer, barrier, bottomView, btnCopy, btnMapNormal, btnMapSatellite,
          btnMapTerrain, btnMapType, btnMyLocation, btnSearch, btnShare, loadingTv, mapTypeLayout,
          mapView, parent, binding_toolbar, tvAddress);
    }
    // getResourceName turns the numeric id into its package:type/entry name. If the btn_copy
    // lookup broke out, for example, the message ends in id/btn_copy.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing with an exception instead of returning null means a caller of inflate or bind never
    // receives a binding with absent views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
