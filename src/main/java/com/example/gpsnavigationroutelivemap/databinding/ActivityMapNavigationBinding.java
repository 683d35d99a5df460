/*
 * Binds the activity_map_navigation layout to typed fields. inflate builds the view tree from that
 * layout and passes its root to bind, which looks up thirty-one required child views by id and
 * hands them to the private constructor. Each field is final and assigned once. bind either
 * returns a binding whose fields are all non-null or throws, so callers never need to null-check a
 * field. The toolbar child is wrapped in its own ToolbarBinding, so its inner views are reached
 * through that nested object rather than directly.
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

public final class ActivityMapNavigationBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed through getRoot as the ViewBinding
   * interface requires, so the whole layout can be attached as one view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final ConstraintLayout bannerContainer;

  /**
   * A ConstraintLayout helper that positions siblings against the edge of the views it references.
   * It is looked up like any other child, so removing it from the layout makes bind throw.
   */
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
  public final TextView distanceTv;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView dotDot;

  @NonNull
  public final ConstraintLayout fromLayout;

  @NonNull
  public final ImageView icExchange;

  @NonNull
  public final AppCompatImageView iconFrom;

  @NonNull
  public final AppCompatImageView iconTo;

  @NonNull
  public final ConstraintLayout iconsLayout;

  @NonNull
  public final TextView loadingTv;

  @NonNull
  public final TextView locName;

  @NonNull
  public final LinearLayout mapTypeLayout;

  @NonNull
  public final MapView mapView;

  /**
   * The RelativeLayout with id R.id.parent. It is unrelated to the ViewGroup argument of inflate,
   * which has the same name.
   */
  @NonNull
  public final RelativeLayout parent;

  @NonNull
  public final ConstraintLayout parkingViewMain;

  @NonNull
  public final ConstraintLayout startNavigationView;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final ConstraintLayout toLayout;

  /**
   * Holds a nested binding for the included toolbar layout, not the raw View, so the toolbar's own
   * children are read as fields of this object.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvDestinationLocation;

  @NonNull
  public final TextView tvFrom;

  @NonNull
  public final TextView tvTo;

  @NonNull
  public final TextView tvYourLocation;

  /**
   * Only bind calls this, after every lookup has succeeded, so every argument is non-null. Many
   * parameters share a type (ten TextViews, several ConstraintLayouts), so a swapped argument
   * still compiles; the order must match the call in bind exactly.
   */
  private ActivityMapNavigationBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adViewContainer, @NonNull ConstraintLayout bannerContainer,
      @NonNull Barrier barrier, @NonNull ImageView btnMapNormal,
      @NonNull ImageView btnMapSatellite, @NonNull ImageView btnMapTerrain,
      @NonNull AppCompatImageView btnMapType, @NonNull AppCompatImageView btnMyLocation,
      @NonNull ImageView btnSearch, @NonNull TextView distanceTv, @NonNull View divider,
      @NonNull AppCompatImageView dotDot, @NonNull ConstraintLayout fromLayout,
      @NonNull ImageView icExchange, @NonNull AppCompatImageView iconFrom,
      @NonNull AppCompatImageView iconTo, @NonNull ConstraintLayout iconsLayout,
      @NonNull TextView loadingTv, @NonNull TextView locName, @NonNull LinearLayout mapTypeLayout,
      @NonNull MapView mapView, @NonNull RelativeLayout parent,
      @NonNull ConstraintLayout parkingViewMain, @NonNull ConstraintLayout startNavigationView,
      @NonNull TextView timeTv, @NonNull ConstraintLayout toLayout, @NonNull ToolbarBinding toolbar,
      @NonNull TextView tvDestinationLocation, @NonNull TextView tvFrom, @NonNull TextView tvTo,
      @NonNull TextView tvYourLocation) {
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
    this.distanceTv = distanceTv;
    this.divider = divider;
    this.dotDot = dotDot;
    this.fromLayout = fromLayout;
    this.icExchange = icExchange;
    this.iconFrom = iconFrom;
    this.iconTo = iconTo;
    this.iconsLayout = iconsLayout;
    this.loadingTv = loadingTv;
    this.locName = locName;
    this.mapTypeLayout = mapTypeLayout;
    this.mapView = mapView;
    this.parent = parent;
    this.parkingViewMain = parkingViewMain;
    this.startNavigationView = startNavigationView;
    this.timeTv = timeTv;
    this.toLayout = toLayout;
    this.toolbar = toolbar;
    this.tvDestinationLocation = tvDestinationLocation;
    this.tvFrom = tvFrom;
    this.tvTo = tvTo;
    this.tvYourLocation = tvYourLocation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object bind received, narrowed to ConstraintLayout by the cast made there.
    return rootView;
  }

  @NonNull
  public static ActivityMapNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the XML root's layout attributes have no parent to produce
    // LayoutParams from, and the caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMapNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout attributes resolve against it. attachToRoot
    // is false, so attaching happens only in the step below.
    View root = inflater.inflate(R.layout.activity_map_navigation, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    // The root is added before bind validates the tree, so if bind then throws, the root stays in
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Can also bind a tree inflated elsewhere, as long as its root is a ConstraintLayout holding
   * every required id. Lookups run in a fixed order and stop at the first missing view.
   */
  @NonNull
  public static ActivityMapNavigationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Labeled block: each failed lookup breaks out to the error code after it, and the block ends
    // normally only through the return at its end. The throw below therefore runs only when a view
    // is missing.
    missingId: {
      id = R.id.ad_view_container;
      // findChildViewById searches the children of rootView, not rootView itself. Its result is
      // assigned to the declared type, so a view that has this id but a different class fails with
      // ClassCastException instead of the missing-view message.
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

      id = R.id.distance_tv;
      TextView distanceTv = ViewBindings.findChildViewById(rootView, id);
      if (distanceTv == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.dot_dot;
      AppCompatImageView dotDot = ViewBindings.findChildViewById(rootView, id);
      if (dotDot == null) {
        break missingId;
      }

      id = R.id.from_layout;
      ConstraintLayout fromLayout = ViewBindings.findChildViewById(rootView, id);
      if (fromLayout == null) {
        break missingId;
      }

      id = R.id.ic_exchange;
      ImageView icExchange = ViewBindings.findChildViewById(rootView, id);
      if (icExchange == null) {
        break missingId;
      }

      id = R.id.icon_from;
      AppCompatImageView iconFrom = ViewBindings.findChildViewById(rootView, id);
      if (iconFrom == null) {
        break missingId;
      }

      id = R.id.icon_to;
      AppCompatImageView iconTo = ViewBindings.findChildViewById(rootView, id);
      if (iconTo == null) {
        break missingId;
      }

      id = R.id.icons_layout;
      ConstraintLayout iconsLayout = ViewBindings.findChildViewById(rootView, id);
      if (iconsLayout == null) {
        break missingId;
      }

      id = R.id.loading_tv;
      TextView loadingTv = ViewBindings.findChildViewById(rootView, id);
      if (loadingTv == null) {
        break missingId;
      }

      id = R.id.locName;
      TextView locName = ViewBindings.findChildViewById(rootView, id);
      if (locName == null) {
        break missingId;
      }

      id = R.id.map_type_layout;
      LinearLayout mapTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (mapTypeLayout == null) {
        break missingId;
      }

      id = R.id.mapView;
      // This is the map SDK's MapView. ActivityMapViewBinding binds the same id name to an image
      // view, and each binding assigns to its own declared type.
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.parent;
      RelativeLayout parent = ViewBindings.findChildViewById(rootView, id);
      if (parent == null) {
        break missingId;
      }

      id = R.id.parking_view_main;
      ConstraintLayout parkingViewMain = ViewBindings.findChildViewById(rootView, id);
      if (parkingViewMain == null) {
        break missingId;
      }

      id = R.id.startNavigationView;
      ConstraintLayout startNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (startNavigationView == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.to_layout;
      ConstraintLayout toLayout = ViewBindings.findChildViewById(rootView, id);
      if (toLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The include is found as a plain View and then wrapped by ToolbarBinding.bind. An exception
      // raised inside that call propagates directly rather than through the missingId report
      // below, and the lookups after it never run.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tv_destination_location;
      TextView tvDestinationLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvDestinationLocation == null) {
        break missingId;
      }

      id = R.id.tv_from;
      TextView tvFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvFrom == null) {
        break missingId;
      }

      id = R.id.tv_to;
      TextView tvTo = ViewBindings.findChildViewById(rootView, id);
      if (tvTo == null) {
        break missingId;
      }

      id = R.id.tv_your_location;
      TextView tvYourLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvYourLocation == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups, so a root that is not a ConstraintLayout
      // raises ClassCastException only once every child has been found.
      return new ActivityMapNavigationBinding((ConstraintLayout) rootView, adViewContainer,
          bannerContainer, barrier, btnMapNormal, btnMapSatellite, btnMapTerrain, btnMapType,
          btnMyLocation, btnSearch, distanceTv, divider, dotDot, fromLayout, icExchange, iconFrom,
          iconTo, iconsLayout, loadingTv, locName, mapTypeLayout, mapView, parent, parkingViewMain,
          startNavigationView, timeTv, toLayout, binding_toolbar, tvDestinationLocation, tvFrom,
          tvTo, tvYourLocation);
    }
    // id still holds the value set just before the failed lookup, and getResourceName turns it
    // into a full resource name for the message. Example: if btn_search is absent, the eight
    // lookups from ad_view_container to btn_my_location succeed, id is R.id.btn_search, and the
    // message names btn_search.
    String missingId = rootView.getResources().getResourceName(id);
    // Only one view is reported per call, the first missing one in lookup order. Views further
    // down, such as distance_tv in the example above, are never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
