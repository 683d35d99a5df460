/*
 * Holds typed references to the views of the satellite-map screen layout, so callers reach them
 * without repeated id lookups. Both inflate methods end in bind, which looks up every required
 * child by id and passes them to the private constructor. All fields are final and set once. The
 * toolbar entry is a nested ToolbarBinding built from the toolbar view. A missing child stops
 * construction with an exception naming that id, so bind never returns a partly filled instance.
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

public final class ActivitySetalliteMapBinding implements ViewBinding {
  /**
   * The top view of the layout, handed out only through getRoot. bind casts the view it receives
   * to ConstraintLayout, so the layout's root must be of that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final ConstraintLayout bannerContainer;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ImageView btnMapNormal;

  @NonNull
  public final ImageView btnMapSatellite;

  @NonNull
  public final ImageView btnMapTerrain;

  @NonNull
  public final AppCompatImageView btnMapType;

  @NonNull
  public final AppCompatImageView btnMyLocation;

  @NonNull
  public final ImageView btnSearch;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final TextView loadingTv;

  @NonNull
  public final LinearLayout mapTypeLayout;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final RelativeLayout parent;

  @NonNull
  public final ConstraintLayout searchLocation;

  /**
   * Stored as a ToolbarBinding rather than a plain View, so the toolbar's own children are reached
   * through this nested object.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvAddress;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private ActivitySetalliteMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adViewContainer, @NonNull ConstraintLayout bannerContainer,
      @NonNull Barrier barrier, @NonNull ImageView btnMapNormal,
      @NonNull ImageView btnMapSatellite, @NonNull ImageView btnMapTerrain,
      @NonNull AppCompatImageView btnMapType, @NonNull AppCompatImageView btnMyLocation,
      @NonNull ImageView btnSearch, @NonNull FrameLayout frameLayout,
      @NonNull TextView loadingTv, @NonNull LinearLayout mapTypeLayout,
      @NonNull MapView mapView, @NonNull RelativeLayout parent,
      @NonNull ConstraintLayout searchLocation, @NonNull ToolbarBinding toolbar,
      @NonNull TextView tvAddress) {
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
    this.bannerContainer = bannerContainer;
    this.barrier = barrier;
    this.btnMapNormal = btnMapNormal;
    this.btnMapSatellite = btnMapSatellite;
    this.btnMapTerrain = btnMapTerrain;
    this.btnMapType = btnMapType;
    this.btnMyLocation = btnMyLocation;
    this.btnSearch = btnSearch;
    this.frameLayout = frameLayout;
    this.loadingTv = loadingTv;
    this.mapTypeLayout = mapTypeLayout;
    this.mapView = mapView;
    this.parent = parent;
    this.searchLocation = searchLocation;
    this.toolbar = toolbar;
    this.tvAddress = tvAddress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so no container is used to build the root's layout
   * parameters.
   */
  @NonNull
  public static ActivitySetalliteMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because it is dereferenced to add the
   * view. When false, parent may be null or only supply layout parameters.
   */
  @NonNull
  public static ActivitySetalliteMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes attach false, even when attachToParent is true. An attached inflate would
    // return the parent instead of the layout's own root, and bind needs that root.
    View root = inflater.inflate(R.layout.activity_setallite_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child of an existing view tree in a fixed order and builds the binding.
   * If several ids are absent, only the first one checked in this order is reported.
   */
  @NonNull
  public static ActivitySetalliteMapBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      // Each step stores the id before the lookup, so after a break the variable still holds the
      // id that failed. For example, if barrier were absent, the first two lookups pass, id equals
      // R.id.barrier at the break, and the exception names it.
      id = R.id.ad_view_container;
      FrameLayout adViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (adViewContainer == null) {
        break missingId;
      }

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

      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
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

      // This local RelativeLayout named parent is separate from the ViewGroup parameter of the
      // same name in inflate.
      id = R.id.parent;
      RelativeLayout parent = ViewBindings.findChildViewById(rootView, id);
      if (parent == null) {
        break missingId;
      }

      id = R.id.searchLocation;
      ConstraintLayout searchLocation = ViewBindings.findChildViewById(rootView, id);
      if (searchLocation == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Taken as a plain View because it is passed to ToolbarBinding.bind to build the nested
      // binding, not stored as is.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameters exactly. The cast throws
      // ClassCastException if the root is some other type.
      return new ActivitySetalliteMapBinding((ConstraintLayout) rootView, adViewContainer,
          bannerContainer, barrier, btnMapNormal, btnMapSatellite, btnMapTerrain, btnMapType,
          btnMyLocation, btnSearch, frameLayout, loadingTv, mapTypeLayout, mapView, parent,
          searchLocation, binding_toolbar, tvAddress);
    }
    // Turns the numeric id into its resource name so the message is readable. id is always
    // assigned here, because every break follows an assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
