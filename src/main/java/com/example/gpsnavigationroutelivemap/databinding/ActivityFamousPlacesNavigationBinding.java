/*
 * Gives typed, non-null references to the views of the famous-places navigation layout. Callers
 * either inflate the layout through one of the two inflate overloads, which both end in bind, or
 * pass an already inflated root to bind directly. bind looks up eleven views under the root in a
 * fixed order and builds the single immutable instance only when all of them are found. The first
 * absent id stops the lookups and throws a NullPointerException that names it. The toolbar entry
 * is not a raw view but the wrapper that ToolbarBinding.bind returns for the included toolbar
 * layout.
 */
package com.example.gpsnavigationroutelivemap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gpsnavigationroutelivemap.R;
import com.mapbox.mapboxsdk.maps.MapView;

/**
 * The constructor is private, so instances come only from bind, and each public field is final and
 * set exactly once there.
 */
public final class ActivityFamousPlacesNavigationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomParent;

  @NonNull
  public final AppCompatButton btnDirection;

  @NonNull
  public final AppCompatImageView btnMyLocation;

  @NonNull
  public final AppCompatImageView btnNavigation;

  @NonNull
  public final TextView destinationAddress;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final ConstraintLayout navigationBottomParent;

  @NonNull
  public final TextView routeTimePeriod;

  @NonNull
  public final LinearLayout routeTimePeriodParent;

  /**
   * Holds the wrapper for the included layout rather than the view found under R.id.toolbar.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final View view3;

  private ActivityFamousPlacesNavigationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomParent, @NonNull AppCompatButton btnDirection,
      @NonNull AppCompatImageView btnMyLocation, @NonNull AppCompatImageView btnNavigation,
      @NonNull TextView destinationAddress, @NonNull MapView mapView,
      @NonNull ConstraintLayout navigationBottomParent, @NonNull TextView routeTimePeriod,
      @NonNull LinearLayout routeTimePeriodParent, @NonNull ToolbarBinding toolbar,
      @NonNull View view3) {
    this.rootView = rootView;
    this.bottomParent = bottomParent;
    this.btnDirection = btnDirection;
    this.btnMyLocation = btnMyLocation;
    this.btnNavigation = btnNavigation;
    this.destinationAddress = destinationAddress;
    this.mapView = mapView;
    this.navigationBottomParent = navigationBottomParent;
    this.routeTimePeriod = routeTimePeriod;
    this.routeTimePeriodParent = routeTimePeriodParent;
    this.toolbar = toolbar;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFamousPlacesNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to resolve the root's layout_ attributes
    // against, so the root gets no layout params from them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFamousPlacesNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, and parent is passed only so layout params are built for it. An
    // attaching inflate would return the parent instead of the layout's root, and bind would then
    // search the wrong view.
    View root = inflater.inflate(R.layout.activity_famous_places_navigation, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true; otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFamousPlacesNavigationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Every step sets id before its lookup, so a break leaves id on the view just missed. With
    // several views absent, only the earliest in this order is reported, for example btn_direction
    // ahead of map_view.
    missingId: {
      id = R.id.bottomParent;
      // The result is cast to the declared type through generic inference. A view of another class
      // carrying this id therefore fails with ClassCastException rather than being treated as
      // missing.
      ConstraintLayout bottomParent = ViewBindings.findChildViewById((View)rootView, id);
      if (bottomParent == null) {
        break missingId;
      }
      id = R.id.btn_direction;
      AppCompatButton btnDirection = ViewBindings.findChildViewById((View)rootView, id);
      if (btnDirection == null) {
        break missingId;
      }
      id = R.id.btn_my_location;
      AppCompatImageView btnMyLocation = ViewBindings.findChildViewById((View)rootView, id);
      if (btnMyLocation == null) {
        break missingId;
      }
      id = R.id.btn_navigation;
      AppCompatImageView btnNavigation = ViewBindings.findChildViewById((View)rootView, id);
      if (btnNavigation == null) {
        break missingId;
      }
      id = R.id.destinationAddress;
      TextView destinationAddress = ViewBindings.findChildViewById((View)rootView, id);
      if (destinationAddress == null) {
        break missingId;
      }
      id = R.id.map_view;
      MapView mapView = ViewBindings.findChildViewById((View)rootView, id);
      if (mapView == null) {
        break missingId;
      }
      id = R.id.navigationBottomParent;
      ConstraintLayout navigationBottomParent = ViewBindings.findChildViewById((View)rootView, id);
      if (navigationBottomParent == null) {
        break missingId;
      }
      id = R.id.routeTimePeriod;
      TextView routeTimePeriod = ViewBindings.findChildViewById((View)rootView, id);
      if (routeTimePeriod == null) {
        break missingId;
      }
      id = R.id.routeTimePeriodParent;
      LinearLayout routeTimePeriodParent = ViewBindings.findChildViewById((View)rootView, id);
      if (routeTimePeriodParent == null) {
        break missingId;
      }
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById((View)rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The wrapper replaces the found view in the result, and it is built before view3 is
      // checked.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);
      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById((View)rootView, id);
      if (view3 == null) {
        break missingId;
      }
      // The root is cast only after all eleven lookups succeed, so a root that is not a
      // ConstraintLayout throws ClassCastException instead of the missing-view error.
      return new ActivityFamousPlacesNavigationBinding((ConstraintLayout) rootView, bottomParent,
          btnDirection, btnMyLocation, btnNavigation, destinationAddress, mapView,
          navigationBottomParent, routeTimePeriod, routeTimePeriodParent, binding_toolbar, view3);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message ends
    // in, for example, id/view3 when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
