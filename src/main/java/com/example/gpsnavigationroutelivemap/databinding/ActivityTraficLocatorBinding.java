/*
 * Gives typed access to the views of the activity_trafic_locator layout: the map, the map-type
 * buttons, the search and address views, the loading and colour rows, the banner area and an
 * included toolbar. inflate builds the layout and hands its root to bind. bind looks up all
 * nineteen required children one after another and stops at the first one it cannot find. Only
 * when every lookup succeeds does the private constructor run, so an instance never holds a null
 * view. getRoot returns the ConstraintLayout at the top of the tree.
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

public final class ActivityTraficLocatorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final ConstraintLayout bannerContainer;

  /**
   * A ConstraintLayout helper that positions views relative to a group of others; it is still
   * required to be present by id like any drawn view.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ImageView btnMapNormal;

  @NonNull
  public final ImageView btnMapSatellite;

  @NonNull
  public final ImageView btnMapTerrain;

  /**
   * Typed as AppCompatImageView, unlike the ImageView map-type buttons, so the layout must declare
   * a view that is an AppCompatImageView or the cast in bind fails.
   */
  @NonNull
  public final AppCompatImageView btnMapType;

  @NonNull
  public final AppCompatImageView btnMyLocation;

  @NonNull
  public final ImageView btnSearch;

  @NonNull
  public final LinearLayout colorsLayout;

  @NonNull
  public final LinearLayout conditionLayout;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final TextView loadingTv;

  @NonNull
  public final LinearLayout mapTypeLayout;

  @NonNull
  public final MapView mapView;

  /**
   * A view with the id parent inside the layout; it has no link to the parent argument of inflate,
   * which is a separate container.
   */
  @NonNull
  public final RelativeLayout parent;

  @NonNull
  public final ConstraintLayout searchLocation;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvAddress;

  private ActivityTraficLocatorBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adViewContainer, @NonNull ConstraintLayout bannerContainer,
      @NonNull Barrier barrier, @NonNull ImageView btnMapNormal, @NonNull ImageView btnMapSatellite,
      @NonNull ImageView btnMapTerrain, @NonNull AppCompatImageView btnMapType,
      @NonNull AppCompatImageView btnMyLocation, @NonNull ImageView btnSearch,
      @NonNull LinearLayout colorsLayout, @NonNull LinearLayout conditionLayout,
      @NonNull FrameLayout frameLayout, @NonNull TextView loadingTv,
      @NonNull LinearLayout mapTypeLayout, @NonNull MapView mapView, @NonNull RelativeLayout parent,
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
    this.colorsLayout = colorsLayout;
    this.conditionLayout = conditionLayout;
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

  @NonNull
  public static ActivityTraficLocatorBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached binding; the caller is then responsible for placing getRoot into a
    // window or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTraficLocatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; when attachToParent is true the root is added on the
    // next line, and the returned View is always the layout root.
    View root = inflater.inflate(R.layout.activity_trafic_locator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTraficLocatorBinding bind(@NonNull View rootView) {
    int id;
    // The label lets any failed lookup jump straight to the error path below with id still set to
    // the view that was not found.
    missingId: {
      id = R.id.ad_view_container;
      FrameLayout adViewContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.banner_container;
      // The container is cast to ConstraintLayout; if the layout declares a different view class
      // under banner_container, this throws ClassCastException rather than reporting a missing
      // view.
      ConstraintLayout bannerContainer = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.barrier;
      Barrier barrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.btn_map_normal;
      ImageView btnMapNormal = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnMapNormal == null) {
        break missingId;
      }

      id = R.id.btn_map_satellite;
      ImageView btnMapSatellite = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnMapSatellite == null) {
        break missingId;
      }

      id = R.id.btn_map_terrain;
      ImageView btnMapTerrain = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnMapTerrain == null) {
        break missingId;
      }

      id = R.id.btn_map_type;
      AppCompatImageView btnMapType = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnMapType == null) {
        break missingId;
      }

      id = R.id.btn_my_location;
      AppCompatImageView btnMyLocation = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnMyLocation == null) {
        break missingId;
      }

      id = R.id.btn_search;
      ImageView btnSearch = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.colors_layout;
      LinearLayout colorsLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (colorsLayout == null) {
        break missingId;
      }

      id = R.id.condition_layout;
      LinearLayout conditionLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (conditionLayout == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.loading_tv;
      TextView loadingTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (loadingTv == null) {
        break missingId;
      }

      id = R.id.map_type_layout;
      LinearLayout mapTypeLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (mapTypeLayout == null) {
        break missingId;
      }

      id = R.id.mapView;
      // The map is typed as the Mapbox MapView, so the layout's mapView entry has to be that class
      // or a subclass.
      MapView mapView = (MapView) ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.parent;
      RelativeLayout parent = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (parent == null) {
        break missingId;
      }

      id = R.id.searchLocation;
      ConstraintLayout searchLocation = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (searchLocation == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar is an included layout, so it is fetched as a plain View and turned into its
      // own binding on the next line.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // This runs before tv_address is checked, so if tv_address is missing, the toolbar binding
      // is built and then dropped when the exception is thrown.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tv_address;
      TextView tvAddress = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly; swapping two views of the same
      // type, such as the three ImageView map buttons, would compile but wire the wrong views.
      return new ActivityTraficLocatorBinding((ConstraintLayout) rootView, adViewContainer,
          bannerContainer, barrier, btnMapNormal, btnMapSatellite, btnMapTerrain, btnMapType,
          btnMyLocation, btnSearch, colorsLayout, conditionLayout, frameLayout, loadingTv,
          mapTypeLayout, mapView, parent, searchLocation, binding_toolbar, tvAddress);
    }
    // For example, if every view up to condition_layout is found but frameLayout is not, id is
    // R.id.frameLayout and the message names that resource with its package prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
