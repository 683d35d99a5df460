/*
 * Binds the address finder screen's inflated layout to typed, non-null view fields. inflate builds
 * the layout from its resource and delegates to bind. bind looks up each required child by id in a
 * fixed order and, at the first one absent, throws a NullPointerException naming that id's
 * resource. The toolbar is an included layout, so it is held as its own ToolbarBinding rather than
 * as a plain view.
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

public final class ActivityAdressFinderBinding implements ViewBinding {
  /**
   * The inflated layout root, exposed only through getRoot. bind casts it to ConstraintLayout, so
   * a root of another type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final ConstraintLayout bannerLayout;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ConstraintLayout bottomView;

  @NonNull
  public final AppCompatImageView btnCopy;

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
  public final AppCompatImageView btnShare;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final TextView loadingTv;

  @NonNull
  public final LinearLayout mapTypeLayout;

  /**
   * This class only stores the map view and invokes none of its methods.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final RelativeLayout parent;

  @NonNull
  public final ConstraintLayout searchLocation;

  /**
   * Nested binding for the included toolbar layout; the toolbar's own children are reached through
   * it.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddress2;

  /**
   * Private so that instances come only from bind, after every view has been found.
   */
  private ActivityAdressFinderBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adViewContainer, @NonNull ConstraintLayout bannerLayout,
      @NonNull Barrier barrier, @NonNull ConstraintLayout bottomView,
      @NonNull AppCompatImageView btnCopy, @NonNull ImageView btnMapNormal,
      @NonNull ImageView btnMapSatellite, @NonNull ImageView btnMapTerrain,
      @NonNull AppCompatImageView btnMapType, @NonNull AppCompatImageView btnMyLocation,
      @NonNull ImageView btnSearch, @NonNull AppCompatImageView btnShare,
      @NonNull FrameLayout frameLayout, @NonNull TextView loadingTv,
      @NonNull LinearLayout mapTypeLayout, @NonNull MapView mapView,
      @NonNull RelativeLayout parent, @NonNull ConstraintLayout searchLocation,
      @NonNull ToolbarBinding toolbar, @NonNull TextView tvAddress,
      @NonNull TextView tvAddress2) {
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
    this.bannerLayout = bannerLayout;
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
    this.frameLayout = frameLayout;
    this.loadingTv = loadingTv;
    this.mapTypeLayout = mapTypeLayout;
    this.mapView = mapView;
    this.parent = parent;
    this.searchLocation = searchLocation;
    this.toolbar = toolbar;
    this.tvAddress = tvAddress;
    this.tvAddress2 = tvAddress2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdressFinderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's layout parameters are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdressFinderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and then added by hand. When attachToParent is
    // true, parent must be non-null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_adress_finder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of this layout, since each lookup searches only beneath it.
   */
  @NonNull
  public static ActivityAdressFinderBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it still names the view that was not found.
    int id;
    // The labeled block is a single failure exit: any break skips construction and falls through
    // to the throw below.
    missingId: {
      id = R.id.ad_view_container;
      FrameLayout adViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.bannerLayout;
      ConstraintLayout bannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (bannerLayout == null) {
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
      // Fetched as a plain View because it is the root of an included layout. It is checked for
      // null before ToolbarBinding.bind wraps it, so that bind never receives null.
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

      // Last required lookup; if it succeeds, every field is non-null and the object is built.
      id = R.id.tv_address2;
      TextView tvAddress2 = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress2 == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout, matching the type of the rootView field.
      return new ActivityAdressFinderBinding((ConstraintLayout) rootView, adViewContainer,
          bannerLayout, barrier, bottomView, btnCopy, btnMapNormal, btnMapSatellite, btnMapTerrain,
          btnMapType, btnMyLocation, btnSearch, btnShare, frameLayout, loadingTv, mapTypeLayout,
          mapView, parent, searchLocation, binding_toolbar, tvAddress, tvAddress2);
    }
    // getResourceName turns the numeric id into its resource name so the message shows which view
    // was missing. For example, an absent tv_address2 yields a name ending in id/tv_address2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
