/*
 * Binds the activity_near_by layout, whose root is a CoordinatorLayout, to typed fields. inflate
 * builds the tree and passes its root to bind. bind looks up ten required children by id, turns
 * the three include views into nested NavigateToRouteBinding, NearByPlacesBinding and
 * ToolbarBinding objects, and passes the results to the private constructor. Either every field is
 * filled with a non-null value, or bind throws and names the first missing id.
 */
package com.example.gpsnavigationroutelivemap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gpsnavigationroutelivemap.R;
import com.mapbox.mapboxsdk.maps.MapView;

public final class ActivityNearByBinding implements ViewBinding {
  /**
   * The root here is a CoordinatorLayout, and getRoot returns that type. bind casts to it, so the
   * layout's root element must stay a CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final ConstraintLayout bannerContainer;

  @NonNull
  public final Barrier barrier;

  /**
   * Nested binding built from the include_sheet_three view. Only this binding is kept; the
   * include's root View has no separate field.
   */
  @NonNull
  public final NavigateToRouteBinding includeSheetThree;

  @NonNull
  public final NearByPlacesBinding includeSheetTwo;

  @NonNull
  public final TextView loadingTv;

  @NonNull
  public final MapView mapView;

  /**
   * Bound by its own id as a RelativeLayout, independently of the includeSheetThree binding that
   * NavigateToRouteBinding builds.
   */
  @NonNull
  public final RelativeLayout navigateToRoute;

  @NonNull
  public final RelativeLayout sheetTwo;

  @NonNull
  public final ToolbarBinding toolbar;

  private ActivityNearByBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FrameLayout adViewContainer, @NonNull ConstraintLayout bannerContainer,
      @NonNull Barrier barrier, @NonNull NavigateToRouteBinding includeSheetThree,
      @NonNull NearByPlacesBinding includeSheetTwo, @NonNull TextView loadingTv,
      @NonNull MapView mapView, @NonNull RelativeLayout navigateToRoute,
      @NonNull RelativeLayout sheetTwo, @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
    this.bannerContainer = bannerContainer;
    this.barrier = barrier;
    this.includeSheetThree = includeSheetThree;
    this.includeSheetTwo = includeSheetTwo;
    this.loadingTv = loadingTv;
    this.mapView = mapView;
    this.navigateToRoute = navigateToRoute;
    this.sheetTwo = sheetTwo;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNearByBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNearByBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only. attachToParent decides whether the root is added,
    // which needs a non-null parent and happens before bind checks the tree.
    View root = inflater.inflate(R.layout.activity_near_by, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNearByBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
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

      // The include is looked up as a plain View and then handed to NavigateToRouteBinding.bind.
      // An exception from that call propagates directly and skips the missing-view report below,
      // and the include_sheet_two lookup after it never runs.
      id = R.id.include_sheet_three;
      View includeSheetThree = ViewBindings.findChildViewById(rootView, id);
      if (includeSheetThree == null) {
        break missingId;
      }
      NavigateToRouteBinding binding_includeSheetThree = NavigateToRouteBinding.bind(includeSheetThree);

      id = R.id.include_sheet_two;
      View includeSheetTwo = ViewBindings.findChildViewById(rootView, id);
      if (includeSheetTwo == null) {
        break missingId;
      }
      // Same pattern as above, for the second include: the raw View is replaced by a
      // NearByPlacesBinding built from it.
      NearByPlacesBinding binding_includeSheetTwo = NearByPlacesBinding.bind(includeSheetTwo);

      id = R.id.loading_tv;
      TextView loadingTv = ViewBindings.findChildViewById(rootView, id);
      if (loadingTv == null) {
        break missingId;
      }

      id = R.id.mapView;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.navigateToRoute;
      RelativeLayout navigateToRoute = ViewBindings.findChildViewById(rootView, id);
      if (navigateToRoute == null) {
        break missingId;
      }

      id = R.id.sheetTwo;
      RelativeLayout sheetTwo = ViewBindings.findChildViewById(rootView, id);
      if (sheetTwo == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // The root is cast after all lookups, so a root that is not a CoordinatorLayout raises
      // ClassCastException only once every child, including the three nested binds, has been
      // found.
      return new ActivityNearByBinding((CoordinatorLayout) rootView, adViewContainer,
          bannerContainer, barrier, binding_includeSheetThree, binding_includeSheetTwo, loadingTv,
          mapView, navigateToRoute, sheetTwo, binding_toolbar);
    }
    // Example: if sheetTwo is absent, the eight lookups before it succeed, including both include
    // binds, id holds R.id.sheetTwo, and the message names it. toolbar is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
