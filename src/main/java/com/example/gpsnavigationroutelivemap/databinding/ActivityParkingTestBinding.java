/*
 * Binds the parking test layout to typed references for its views: a map, a circular progress
 * indicator, buttons, text views and layout containers. inflate builds the tree from
 * activity_parking_test and passes it to bind. bind requires all twelve child views to be present
 * and returns a binding that cannot change, or throws naming the first missing id. The shown
 * ParkingTest activity sets this same layout by id instead of using this class.
 */
package com.example.gpsnavigationroutelivemap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gpsnavigationroutelivemap.R;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.mapbox.mapboxsdk.maps.MapView;

public final class ActivityParkingTestBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout; getRoot returns it as is.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final ImageView btnMylocation;

  @NonNull
  public final TextView btnSaveParking;

  @NonNull
  public final TextView btnStartParkingNav;

  /**
   * The map view is only looked up and stored here; this class makes no calls on it, lifecycle
   * forwarding included.
   */
  @NonNull
  public final MapView currentLocationMap;

  @NonNull
  public final ImageView imgAddressMarkerHeader;

  @NonNull
  public final ImageView imgDeleteParkLocation;

  @NonNull
  public final ConstraintLayout laySaveParking;

  @NonNull
  public final ConstraintLayout layStartParkingNav;

  @NonNull
  public final ConstraintLayout layoutCurrent;

  @NonNull
  public final CircularProgressIndicator loadingRoute;

  @NonNull
  public final TextView txtLocationAddress;

  private ActivityParkingTestBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adViewContainer, @NonNull ImageView btnMylocation,
      @NonNull TextView btnSaveParking, @NonNull TextView btnStartParkingNav,
      @NonNull MapView currentLocationMap, @NonNull ImageView imgAddressMarkerHeader,
      @NonNull ImageView imgDeleteParkLocation, @NonNull ConstraintLayout laySaveParking,
      @NonNull ConstraintLayout layStartParkingNav, @NonNull ConstraintLayout layoutCurrent,
      @NonNull CircularProgressIndicator loadingRoute, @NonNull TextView txtLocationAddress) {
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
    this.btnMylocation = btnMylocation;
    this.btnSaveParking = btnSaveParking;
    this.btnStartParkingNav = btnStartParkingNav;
    this.currentLocationMap = currentLocationMap;
    this.imgAddressMarkerHeader = imgAddressMarkerHeader;
    this.imgDeleteParkLocation = imgDeleteParkLocation;
    this.laySaveParking = laySaveParking;
    this.layStartParkingNav = layStartParkingNav;
    this.layoutCurrent = layoutCurrent;
    this.loadingRoute = loadingRoute;
    this.txtLocationAddress = txtLocationAddress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityParkingTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must place getRoot() into a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityParkingTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view, while a non-null parent still
    // provides layout params; attaching happens only in the branch below.
    View root = inflater.inflate(R.layout.activity_parking_test, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, or the cast at construction throws ClassCastException;
   * lookups search rootView's descendants.
   */
  @NonNull
  public static ActivityParkingTestBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its id for the error message.
    int id;
    missingId: {
      // Lookups run in a fixed order and stop at the first failure; if both currentLocation_map
      // and txt_location_address are absent, the fifth check stops first, so the message names
      // currentLocation_map.
      id = R.id.ad_view_container;
      FrameLayout adViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.btn_mylocation;
      ImageView btnMylocation = ViewBindings.findChildViewById(rootView, id);
      if (btnMylocation == null) {
        break missingId;
      }

      id = R.id.btn_save_parking;
      TextView btnSaveParking = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveParking == null) {
        break missingId;
      }

      id = R.id.btn_start_parking_nav;
      TextView btnStartParkingNav = ViewBindings.findChildViewById(rootView, id);
      if (btnStartParkingNav == null) {
        break missingId;
      }

      id = R.id.currentLocation_map;
      // findChildViewById is generic, so a view of another type under this id throws
      // ClassCastException on assignment instead of breaking out of the block.
      MapView currentLocationMap = ViewBindings.findChildViewById(rootView, id);
      if (currentLocationMap == null) {
        break missingId;
      }

      id = R.id.img_address_marker_header;
      ImageView imgAddressMarkerHeader = ViewBindings.findChildViewById(rootView, id);
      if (imgAddressMarkerHeader == null) {
        break missingId;
      }

      id = R.id.img_delete_park_location;
      ImageView imgDeleteParkLocation = ViewBindings.findChildViewById(rootView, id);
      if (imgDeleteParkLocation == null) {
        break missingId;
      }

      id = R.id.lay_save_parking;
      ConstraintLayout laySaveParking = ViewBindings.findChildViewById(rootView, id);
      if (laySaveParking == null) {
        break missingId;
      }

      id = R.id.lay_start_parking_nav;
      ConstraintLayout layStartParkingNav = ViewBindings.findChildViewById(rootView, id);
      if (layStartParkingNav == null) {
        break missingId;
      }

      id = R.id.layoutCurrent;
      ConstraintLayout layoutCurrent = ViewBindings.findChildViewById(rootView, id);
      if (layoutCurrent == null) {
        break missingId;
      }

      id = R.id.loading_route;
      // The Material progress indicator is required like the other views, so bind fails if the
      // layout lacks it.
      CircularProgressIndicator loadingRoute = ViewBindings.findChildViewById(rootView, id);
      if (loadingRoute == null) {
        break missingId;
      }

      id = R.id.txt_location_address;
      TextView txtLocationAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtLocationAddress == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed, so no field in the binding is null.
      return new ActivityParkingTestBinding((ConstraintLayout) rootView, adViewContainer,
          btnMylocation, btnSaveParking, btnStartParkingNav, currentLocationMap,
          imgAddressMarkerHeader, imgDeleteParkLocation, laySaveParking, layStartParkingNav,
          layoutCurrent, loadingRoute, txtLocationAddress);
    }
    // id still holds the id that failed to resolve; getResourceName turns it into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
