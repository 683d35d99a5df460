/*
 * Turns the layout resource activity_voice_route_finder into an object holding typed, non-null
 * references to its child views. Callers can inflate the layout through either inflate overload,
 * both of which end in bind, or hand an already inflated view tree straight to bind. bind resolves
 * every required id below the root and wraps the toolbar view in a ToolbarBinding. Only then does
 * it call the private constructor, so an instance either carries all of its references or is never
 * created. Every field is final after construction, and the root is reachable only through
 * getRoot.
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
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gpsnavigationroutelivemap.R;
import com.mapbox.mapboxsdk.maps.MapView;

/** View binding of `activity_voice_route_finder.xml`. */
public final class ActivityVoiceRouteFinderBinding implements ViewBinding {
  /**
   * Kept private and typed as ConstraintLayout because bind casts the given root to that type;
   * callers reach it only through getRoot, for example to install it as the screen's content.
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
  public final AppCompatImageButton btnNavigation;

  @NonNull
  public final ImageView btnVoiceInput;

  @NonNull
  public final TextView destinationAddress;

  @NonNull
  public final FrameLayout flMic;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ConstraintLayout layoutResult;

  @NonNull
  public final TextView loadingTv;

  @NonNull
  public final LinearLayout mapTypeLayout;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final ConstraintLayout navigationBottomParent;

  @NonNull
  public final RelativeLayout parent;

  @NonNull
  public final TextView routeTimePeriod;

  @NonNull
  public final LinearLayout routeTimePeriodParent;

  /**
   * Holds a nested binding rather than the raw view: bind looks the toolbar up as a plain View and
   * passes it to ToolbarBinding.bind, so its children are reached through this object.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvCurrentAddress;

  @NonNull
  public final View view3;

  @NonNull
  public static ActivityVoiceRouteFinderBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and false, so the root receives
    // no layout parameters from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVoiceRouteFinderBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent,
                                                        boolean attachToParent) {
    // The parent is passed so the inflater can derive layout parameters for the root, but
    // attaching is always left to the check below, so inflate returns the layout root itself
    // rather than the parent. When attachToParent is true, parent must be non-null, because
    // addView is then called on it.
    View root = inflater.inflate(R.layout.activity_voice_route_finder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a layout missing a required id throws only after its root
    // has already been added to the parent.
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Private, so bind is the only way an instance is made; the constructor only stores each
   * reference and performs no checks, relying on bind having rejected every null.
   */
  private ActivityVoiceRouteFinderBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adViewContainer, @NonNull ConstraintLayout bannerContainer,
      @NonNull Barrier barrier, @NonNull ImageView btnMapNormal,
      @NonNull ImageView btnMapSatellite, @NonNull ImageView btnMapTerrain,
      @NonNull AppCompatImageView btnMapType, @NonNull AppCompatImageView btnMyLocation,
      @NonNull AppCompatImageButton btnNavigation, @NonNull ImageView btnVoiceInput,
      @NonNull TextView destinationAddress, @NonNull FrameLayout flMic, @NonNull ImageView icon,
      @NonNull ConstraintLayout layoutResult, @NonNull TextView loadingTv,
      @NonNull LinearLayout mapTypeLayout, @NonNull MapView mapView,
      @NonNull ConstraintLayout navigationBottomParent, @NonNull RelativeLayout parent,
      @NonNull TextView routeTimePeriod, @NonNull LinearLayout routeTimePeriodParent,
      @NonNull ToolbarBinding toolbar, @NonNull TextView tvCurrentAddress, @NonNull View view3) {
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
    this.bannerContainer = bannerContainer;
    this.barrier = barrier;
    this.btnMapNormal = btnMapNormal;
    this.btnMapSatellite = btnMapSatellite;
    this.btnMapTerrain = btnMapTerrain;
    this.btnMapType = btnMapType;
    this.btnMyLocation = btnMyLocation;
    this.btnNavigation = btnNavigation;
    this.btnVoiceInput = btnVoiceInput;
    this.destinationAddress = destinationAddress;
    this.flMic = flMic;
    this.icon = icon;
    this.layoutResult = layoutResult;
    this.loadingTv = loadingTv;
    this.mapTypeLayout = mapTypeLayout;
    this.mapView = mapView;
    this.navigationBottomParent = navigationBottomParent;
    this.parent = parent;
    this.routeTimePeriod = routeTimePeriod;
    this.routeTimePeriodParent = routeTimePeriodParent;
    this.toolbar = toolbar;
    this.tvCurrentAddress = tvCurrentAddress;
    this.view3 = view3;
  }

  @NonNull
  public static ActivityVoiceRouteFinderBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // The labeled block lets any failed lookup break straight to the error path below. Because id
    // is assigned before each lookup, it still holds the failing id when control leaves the block.
    // Example: if both btn_map_type and map_view are absent, the btn_map_type lookup breaks first,
    // and only that name is reported.
    missingId: {
      id = R.id.ad_view_container;
      // findChildViewById searches the descendants of rootView and returns null when no view has
      // the id. Its generic result is cast to the declared widget type on assignment, so a view of
      // another class under this id raises ClassCastException instead of taking the break.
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

      id = R.id.btn_navigation;
      AppCompatImageButton btnNavigation = ViewBindings.findChildViewById(rootView, id);
      if (btnNavigation == null) {
        break missingId;
      }

      id = R.id.btn_voice_input;
      ImageView btnVoiceInput = ViewBindings.findChildViewById(rootView, id);
      if (btnVoiceInput == null) {
        break missingId;
      }

      id = R.id.destinationAddress;
      TextView destinationAddress = ViewBindings.findChildViewById(rootView, id);
      if (destinationAddress == null) {
        break missingId;
      }

      id = R.id.fl_mic;
      FrameLayout flMic = ViewBindings.findChildViewById(rootView, id);
      if (flMic == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.layout_result;
      ConstraintLayout layoutResult = ViewBindings.findChildViewById(rootView, id);
      if (layoutResult == null) {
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

      // bind calls nothing on the MapView beyond locating it, so any lifecycle calls it needs must
      // come from whoever holds this binding.
      id = R.id.map_view;
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.navigationBottomParent;
      ConstraintLayout navigationBottomParent = ViewBindings.findChildViewById(rootView, id);
      if (navigationBottomParent == null) {
        break missingId;
      }

      id = R.id.parent;
      RelativeLayout parent = ViewBindings.findChildViewById(rootView, id);
      if (parent == null) {
        break missingId;
      }

      id = R.id.routeTimePeriod;
      TextView routeTimePeriod = ViewBindings.findChildViewById(rootView, id);
      if (routeTimePeriod == null) {
        break missingId;
      }

      id = R.id.routeTimePeriodParent;
      LinearLayout routeTimePeriodParent = ViewBindings.findChildViewById(rootView, id);
      if (routeTimePeriodParent == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Typed as View because the field stores a ToolbarBinding built from this view, not the view
      // itself.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The wrapping happens right after the null check and before the remaining lookups. Any
      // exception thrown by ToolbarBinding.bind therefore surfaces ahead of a missing id that
      // comes later in the order.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tv_current_address;
      TextView tvCurrentAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentAddress == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast assumes the root is a ConstraintLayout
      // and throws ClassCastException otherwise, even when all children are present.
      return new ActivityVoiceRouteFinderBinding((ConstraintLayout) rootView, adViewContainer,
          bannerContainer, barrier, btnMapNormal, btnMapSatellite, btnMapTerrain, btnMapType,
          btnMyLocation, btnNavigation, btnVoiceInput, destinationAddress, flMic, icon,
          layoutResult, loadingTv, mapTypeLayout, mapView, navigationBottomParent, parent,
          routeTimePeriod, routeTimePeriodParent, binding_toolbar, tvCurrentAddress, view3);
    }
    // getResourceName turns the numeric id into its full name of the form package:id/entry, so the
    // message names the view instead of printing an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull return type honest: callers never
    // receive a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
