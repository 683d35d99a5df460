/*
 * Wraps the activity_area_calculator layout so callers reach its views through typed public fields
 * instead of separate findViewById calls. Both inflate methods build the view tree and pass its
 * root to bind. bind looks up each required view by id in a fixed order, wraps the included
 * toolbar with ToolbarBinding, and only then runs the private constructor. The fields point into
 * that one inflated tree, so a new inflation needs a new binding. If any view is absent, binding
 * stops with a NullPointerException that names the missing id.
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
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gpsnavigationroutelivemap.R;
import com.mapbox.mapboxsdk.maps.MapView;

/**
 * Every field is final and set once by the constructor, and only bind calls it after checking each
 * view against null. A held instance therefore never has a null view field; the views belong to
 * the hierarchy, and this object only refers to them.
 */
public final class ActivityAreaCalculatorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final ConstraintLayout bannerContainer;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ConstraintLayout bottomView;

  @NonNull
  public final AppCompatImageView btnDelete;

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
  public final AppCompatImageView btnSave;

  @NonNull
  public final ImageView btnSearch;

  @NonNull
  public final TextView loadingTv;

  @NonNull
  public final LinearLayout mapTypeLayout;

  @NonNull
  public final MapView mapView;

  /**
   * Holds the layout's view with id parent; it has nothing to do with the ViewGroup parameter of
   * the same name in inflate.
   */
  @NonNull
  public final RelativeLayout parent;

  @NonNull
  public final ConstraintLayout resultLayout;

  @NonNull
  public final AppCompatSpinner spinner;

  /**
   * Holds a nested binding rather than a view: the included toolbar's children are reached as
   * fields of this object, and its root through toolbar.getRoot().
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvResult;

  /**
   * Private so that instances come only from bind, which has already checked every argument; the
   * constructor stores references and validates nothing itself.
   */
  private ActivityAreaCalculatorBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adViewContainer, @NonNull ConstraintLayout bannerContainer,
      @NonNull Barrier barrier, @NonNull ConstraintLayout bottomView,
      @NonNull AppCompatImageView btnDelete, @NonNull ImageView btnMapNormal,
      @NonNull ImageView btnMapSatellite, @NonNull ImageView btnMapTerrain,
      @NonNull AppCompatImageView btnMapType, @NonNull AppCompatImageView btnMyLocation,
      @NonNull AppCompatImageView btnSave, @NonNull ImageView btnSearch,
      @NonNull TextView loadingTv, @NonNull LinearLayout mapTypeLayout, @NonNull MapView mapView,
      @NonNull RelativeLayout parent, @NonNull ConstraintLayout resultLayout,
      @NonNull AppCompatSpinner spinner, @NonNull ToolbarBinding toolbar,
      @NonNull TextView tvAddress, @NonNull TextView tvDistance, @NonNull TextView tvResult) {
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
    this.bannerContainer = bannerContainer;
    this.barrier = barrier;
    this.bottomView = bottomView;
    this.btnDelete = btnDelete;
    this.btnMapNormal = btnMapNormal;
    this.btnMapSatellite = btnMapSatellite;
    this.btnMapTerrain = btnMapTerrain;
    this.btnMapType = btnMapType;
    this.btnMyLocation = btnMyLocation;
    this.btnSave = btnSave;
    this.btnSearch = btnSearch;
    this.loadingTv = loadingTv;
    this.mapTypeLayout = mapTypeLayout;
    this.mapView = mapView;
    this.parent = parent;
    this.resultLayout = resultLayout;
    this.spinner = spinner;
    this.toolbar = toolbar;
    this.tvAddress = tvAddress;
    this.tvDistance = tvDistance;
    this.tvResult = tvResult;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout's root attributes get no container to turn them into
   * layout params; the caller attaches the root itself.
   */
  @NonNull
  public static ActivityAreaCalculatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAreaCalculatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false. With true, LayoutInflater returns parent instead of
    // the layout's root, and bind would search the wrong view. Passing parent still lets the
    // root's layout params be built.
    View root = inflater.inflate(R.layout.activity_area_calculator, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the top ConstraintLayout of this layout; any other view fails the cast in the
   * return statement with a ClassCastException.
   */
  @NonNull
  public static ActivityAreaCalculatorBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives every failed lookup one exit. Each null check breaks out while id
    // still holds the id just searched, and the code after the block reports that id.
    missingId: {
      // id is set before each lookup so a failure reports this view and not the one before it;
      // ViewBindings.findChildViewById returns null when no matching view is found.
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

      id = R.id.bottom_view;
      ConstraintLayout bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      AppCompatImageView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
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

      id = R.id.btn_save;
      AppCompatImageView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btn_search;
      ImageView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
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

      id = R.id.result_layout;
      ConstraintLayout resultLayout = ViewBindings.findChildViewById(rootView, id);
      if (resultLayout == null) {
        break missingId;
      }

      id = R.id.spinner;
      AppCompatSpinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Fetched as a plain View and wrapped with ToolbarBinding.bind only after the null check, so
      // a missing include is reported with its own id.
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

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_result;
      TextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The arguments follow the constructor's parameter
      // order, so adding a view means changing the fields, the constructor and this call together.
      return new ActivityAreaCalculatorBinding((ConstraintLayout) rootView, adViewContainer,
          bannerContainer, barrier, bottomView, btnDelete, btnMapNormal, btnMapSatellite,
          btnMapTerrain, btnMapType, btnMyLocation, btnSave, btnSearch, loadingTv, mapTypeLayout,
          mapView, parent, resultLayout, spinner, binding_toolbar, tvAddress, tvDistance, tvResult);
    }
    // Only the first missing view in lookup order is reported. For example, if btn_save and
    // tv_result are both absent, the message names btn_save in getResourceName's
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
