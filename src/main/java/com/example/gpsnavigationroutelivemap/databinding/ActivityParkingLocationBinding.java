/*
 * Holds typed references to the views of the activity_parking_location layout and builds them from
 * an inflated view tree. inflate turns the layout resource into a tree and hands its root to bind.
 * bind looks up each child by resource id in a fixed order and passes them all to the private
 * constructor, and getRoot returns the tree's top view. The toolbar is an included layout, so it
 * is wrapped in its own ToolbarBinding rather than held as a raw view. All fields are final and
 * set once, so a binding belongs to the tree it was made from and must be rebuilt for a new tree.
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
 * Instances come only from bind, because the constructor is private, and every reference is
 * checked for null there before construction.
 */
public final class ActivityParkingLocationBinding implements ViewBinding {
  /**
   * Top view of the bound tree. bind casts it to ConstraintLayout, so a layout whose root has
   * another type fails with ClassCastException.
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
  public final ConstraintLayout bottomLayout;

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
  public final TextView loadingTv;

  @NonNull
  public final LinearLayout mapTypeLayout;

  @NonNull
  public final MapView mapView;

  /**
   * A RelativeLayout found under the id parent inside this layout; it is not the ViewGroup
   * argument of inflate.
   */
  @NonNull
  public final RelativeLayout parent;

  @NonNull
  public final TextView parkHere;

  @NonNull
  public final TextView saveCurrentParking;

  /**
   * Binding of the included toolbar layout rather than the view itself; the toolbar's child views
   * are reached through this object.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvAddress;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so each argument is already
   * known to be non-null.
   */
  private ActivityParkingLocationBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adViewContainer, @NonNull ConstraintLayout bannerContainer,
      @NonNull Barrier barrier, @NonNull ConstraintLayout bottomLayout,
      @NonNull ImageView btnMapNormal, @NonNull ImageView btnMapSatellite,
      @NonNull ImageView btnMapTerrain, @NonNull AppCompatImageView btnMapType,
      @NonNull AppCompatImageView btnMyLocation, @NonNull ImageView btnSearch,
      @NonNull TextView loadingTv, @NonNull LinearLayout mapTypeLayout, @NonNull MapView mapView,
      @NonNull RelativeLayout parent, @NonNull TextView parkHere,
      @NonNull TextView saveCurrentParking, @NonNull ToolbarBinding toolbar,
      @NonNull TextView tvAddress) {
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
    this.bannerContainer = bannerContainer;
    this.barrier = barrier;
    this.bottomLayout = bottomLayout;
    this.btnMapNormal = btnMapNormal;
    this.btnMapSatellite = btnMapSatellite;
    this.btnMapTerrain = btnMapTerrain;
    this.btnMapType = btnMapType;
    this.btnMyLocation = btnMyLocation;
    this.btnSearch = btnSearch;
    this.loadingTv = loadingTv;
    this.mapTypeLayout = mapTypeLayout;
    this.mapView = mapView;
    this.parent = parent;
    this.parkHere = parkHere;
    this.saveCurrentParking = saveCurrentParking;
    this.toolbar = toolbar;
    this.tvAddress = tvAddress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a container, so the root gets no layout params from a parent and is not
   * attached; the caller must place getRoot() itself, for example with setContentView.
   */
  @NonNull
  public static ActivityParkingLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A given parent is passed to inflate with attach set to false, so its layout params shape the
   * root, and the root is then added by hand only if attachToParent is true. If attachToParent is
   * true and parent is null, addView throws NullPointerException.
   */
  @NonNull
  public static ActivityParkingLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_parking_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails on the first missing view in the order below rather than collecting all of them. For
   * example, if ad_view_container and banner_container exist but barrier does not, id still holds
   * R.id.barrier at the break, and the exception names barrier.
   */
  @NonNull
  public static ActivityParkingLocationBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then names the view that was not found.
    int id;
    missingId: {
      id = R.id.ad_view_container;
      // findChildViewById searches the views beneath rootView, not rootView itself, and returns
      // null when no view carries the id.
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

      id = R.id.bottomLayout;
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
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

      id = R.id.parkHere;
      TextView parkHere = ViewBindings.findChildViewById(rootView, id);
      if (parkHere == null) {
        break missingId;
      }

      id = R.id.saveCurrentParking;
      TextView saveCurrentParking = ViewBindings.findChildViewById(rootView, id);
      if (saveCurrentParking == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar is fetched as a plain View and null-checked first; only then does
      // ToolbarBinding.bind wrap it, so an absent include is reported here under R.id.toolbar.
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

      // Reached only when all 18 lookups found a view; the root is cast to ConstraintLayout here,
      // after them.
      return new ActivityParkingLocationBinding((ConstraintLayout) rootView, adViewContainer,
          bannerContainer, barrier, bottomLayout, btnMapNormal, btnMapSatellite, btnMapTerrain,
          btnMapType, btnMyLocation, btnSearch, loadingTv, mapTypeLayout, mapView, parent,
          parkHere, saveCurrentParking, binding_toolbar, tvAddress);
    }
    // Converts the numeric id into its resource name so the message is readable; the exception
    // leaves bind without producing a binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
