/*
 * Gives typed access to the views of the screen that shows a route to a nearby place: the map, the
 * from and to labels, the exchange icon and the start-navigation panel. inflate builds the tree
 * from activity_draw_route_of_near_place and passes it to bind. bind resolves each id in turn and
 * either constructs the binding or throws, naming the first id it could not find. This layout has
 * no included sub-layouts, so every field is a plain widget reference and no nested binding is
 * built.
 */
package com.example.gpsnavigationroutelivemap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gpsnavigationroutelivemap.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.mapbox.mapboxsdk.maps.MapView;

/**
 * A Java {@link ViewBinding} for XML layout file {@link R.layout#activity_draw_route_of_near_place}.
 */
public final class ActivityDrawRouteOfNearPlaceBinding implements ViewBinding {
  /** A reference to the root view. */
  @NonNull
  private final ConstraintLayout rootView;

  /** ID: {@code R.id.back_img}. */
  @NonNull
  public final ImageView backImg;

  /** ID: {@code R.id.bottom_view}. */
  @NonNull
  public final ConstraintLayout bottomView;

  /** ID: {@code R.id.btn_my_location}. */
  @NonNull
  public final FloatingActionButton btnMyLocation;

  /** ID: {@code R.id.from}. */
  @NonNull
  public final TextView from;

  /** ID: {@code R.id.ic_exchange}. */
  @NonNull
  public final ImageView icExchange;

  /** ID: {@code R.id.map_nav_vert_icon}. */
  @NonNull
  public final ImageView mapNavVertIcon;

  /** ID: {@code R.id.mapView}. */
  @NonNull
  public final MapView mapView;

  /** ID: {@code R.id.start_nav_tv}. */
  @NonNull
  public final TextView startNavTv;

  /** ID: {@code R.id.startNavigationViewDraw}. */
  @NonNull
  public final ConstraintLayout startNavigationViewDraw;

  /** ID: {@code R.id.to}. */
  @NonNull
  public final TextView to;

  /** ID: {@code R.id.tv_address}. */
  @NonNull
  public final TextView tvAddress;

  /** ID: {@code R.id.tv_your_location}. */
  @NonNull
  public final TextView tvYourLocation;

  /**
   * Only bind calls this, after confirming that all twelve child references are non-null.
   */
  private ActivityDrawRouteOfNearPlaceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backImg, @NonNull ConstraintLayout bottomView,
      @NonNull FloatingActionButton btnMyLocation, @NonNull TextView from,
      @NonNull ImageView icExchange, @NonNull ImageView mapNavVertIcon, @NonNull MapView mapView,
      @NonNull TextView startNavTv, @NonNull ConstraintLayout startNavigationViewDraw,
      @NonNull TextView to, @NonNull TextView tvAddress, @NonNull TextView tvYourLocation) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.bottomView = bottomView;
    this.btnMyLocation = btnMyLocation;
    this.from = from;
    this.icExchange = icExchange;
    this.mapNavVertIcon = mapNavVertIcon;
    this.mapView = mapView;
    this.startNavTv = startNavTv;
    this.startNavigationViewDraw = startNavigationViewDraw;
    this.to = to;
    this.tvAddress = tvAddress;
    this.tvYourLocation = tvYourLocation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The root is exposed as ConstraintLayout because bind casts rootView to that type before
    // construction.
    return rootView;
  }

  @NonNull
  public static ActivityDrawRouteOfNearPlaceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root carries no container layout params until the caller
    // attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDrawRouteOfNearPlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // The parent is passed only so it can supply layout params; attachment is decided by the flag
    // below, and parent must be non-null when that flag is true.
    View root = inflater.inflate(R.layout.activity_draw_route_of_near_place, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing view throws while the root is already in parent.
    return bind(root);
  }

  @NonNull
  public static ActivityDrawRouteOfNearPlaceBinding bind(@NonNull View rootView) {
    // Updated before every lookup so that, on a break, it identifies the view that was not found.
    int id;
    // Any failed lookup jumps past the return to the throw; falling out of this block is the only
    // path to the exception.
    missingId: {
      id = R.id.back_img;
      // findChildViewById looks among the descendants of rootView and returns null when no view
      // has this id.
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.bottom_view;
      ConstraintLayout bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.btn_my_location;
      // The lookup is typed to FloatingActionButton, so the view with this id must be that class
      // or a subclass for the assignment to hold.
      FloatingActionButton btnMyLocation = ViewBindings.findChildViewById(rootView, id);
      if (btnMyLocation == null) {
        break missingId;
      }

      id = R.id.from;
      TextView from = ViewBindings.findChildViewById(rootView, id);
      if (from == null) {
        break missingId;
      }

      id = R.id.ic_exchange;
      ImageView icExchange = ViewBindings.findChildViewById(rootView, id);
      if (icExchange == null) {
        break missingId;
      }

      id = R.id.map_nav_vert_icon;
      ImageView mapNavVertIcon = ViewBindings.findChildViewById(rootView, id);
      if (mapNavVertIcon == null) {
        break missingId;
      }

      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.start_nav_tv;
      TextView startNavTv = ViewBindings.findChildViewById(rootView, id);
      if (startNavTv == null) {
        break missingId;
      }

      id = R.id.startNavigationViewDraw;
      ConstraintLayout startNavigationViewDraw = ViewBindings.findChildViewById(rootView, id);
      if (startNavigationViewDraw == null) {
        break missingId;
      }

      id = R.id.to;
      TextView to = ViewBindings.findChildViewById(rootView, id);
      if (to == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_your_location;
      TextView tvYourLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvYourLocation == null) {
        break missingId;
      }

      // The cast to ConstraintLayout fails with ClassCastException if the layout root is another
      // type, even though all children were found.
      return new ActivityDrawRouteOfNearPlaceBinding((ConstraintLayout) rootView, backImg,
          bottomView, btnMyLocation, from, icExchange, mapNavVertIcon, mapView, startNavTv,
          startNavigationViewDraw, to, tvAddress, tvYourLocation);
    }
    // Converts the remembered id into its full resource name for the message. If from and to were
    // both absent, from is checked first, so the message names from.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here guarantees that no caller ever holds a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
