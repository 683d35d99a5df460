/*
 * Wraps the activity_auto_count_distance layout in typed fields for its map, map-type buttons,
 * distance texts and instruction panel. inflate builds the tree and hands its root to bind. bind
 * resolves each id in order, fails fast on the first missing one, and wraps the included toolbar
 * with ToolbarBinding before the private constructor stores everything. The resulting object is
 * tied to that one inflated tree.
 */
package com.example.gpsnavigationroutelivemap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gpsnavigationroutelivemap.R;
import com.mapbox.mapboxsdk.maps.MapView;

/**
 * Each field is final and non-null once bind succeeds, so code using this binding needs no null
 * checks on its views.
 */
public final class ActivityAutoCountDistanceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomView;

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
  public final TextView gotIt;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TextView lineLengthTextView;

  @NonNull
  public final LinearLayout mapTypeLayout;

  @NonNull
  public final MapView mapView;

  /**
   * Holds the view whose id is parent in the layout; it is distinct from the ViewGroup parameter
   * called parent in inflate.
   */
  @NonNull
  public final RelativeLayout parent;

  @NonNull
  public final ConstraintLayout rlInstruction;

  @NonNull
  public final TextView textView;

  /**
   * A nested binding for the included toolbar, built in bind from the view with id toolbar.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvDistance;

  /**
   * Only bind calls this constructor, after every lookup has passed; argument order must match the
   * call at the end of bind.
   */
  private ActivityAutoCountDistanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomView, @NonNull ImageView btnMapNormal,
      @NonNull ImageView btnMapSatellite, @NonNull ImageView btnMapTerrain,
      @NonNull AppCompatImageView btnMapType, @NonNull AppCompatImageView btnMyLocation,
      @NonNull TextView gotIt, @NonNull ImageView imageView2, @NonNull TextView lineLengthTextView,
      @NonNull LinearLayout mapTypeLayout, @NonNull MapView mapView, @NonNull RelativeLayout parent,
      @NonNull ConstraintLayout rlInstruction, @NonNull TextView textView,
      @NonNull ToolbarBinding toolbar, @NonNull TextView tvDistance) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.btnMapNormal = btnMapNormal;
    this.btnMapSatellite = btnMapSatellite;
    this.btnMapTerrain = btnMapTerrain;
    this.btnMapType = btnMapType;
    this.btnMyLocation = btnMyLocation;
    this.gotIt = gotIt;
    this.imageView2 = imageView2;
    this.lineLengthTextView = lineLengthTextView;
    this.mapTypeLayout = mapTypeLayout;
    this.mapView = mapView;
    this.parent = parent;
    this.rlInstruction = rlInstruction;
    this.textView = textView;
    this.toolbar = toolbar;
    this.tvDistance = tvDistance;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAutoCountDistanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAutoCountDistanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind receives the layout's own root, even though parent
    // is still used to build layout params.
    View root = inflater.inflate(R.layout.activity_auto_count_distance, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's ConstraintLayout root, or the cast when constructing fails.
   */
  @NonNull
  public static ActivityAutoCountDistanceBinding bind(@NonNull View rootView) {
    int id;
    // Every null check breaks to the code after this block with id holding the id that failed, so
    // one throw serves all lookups.
    missingId: {
      id = R.id.bottom_view;
      ConstraintLayout bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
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

      id = R.id.got_it;
      TextView gotIt = ViewBindings.findChildViewById(rootView, id);
      if (gotIt == null) {
        break missingId;
      }

      // imageView2 and textView are required like any other view here; removing either from the
      // layout makes bind throw.
      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.line_length_textView;
      TextView lineLengthTextView = ViewBindings.findChildViewById(rootView, id);
      if (lineLengthTextView == null) {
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

      id = R.id.rl_instruction;
      ConstraintLayout rlInstruction = ViewBindings.findChildViewById(rootView, id);
      if (rlInstruction == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Kept as a plain View until the null check passes, then wrapped by ToolbarBinding.bind.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      // Built only when all sixteen lookups have found a view.
      return new ActivityAutoCountDistanceBinding((ConstraintLayout) rootView, bottomView,
          btnMapNormal, btnMapSatellite, btnMapTerrain, btnMapType, btnMyLocation, gotIt, imageView2,
          lineLengthTextView, mapTypeLayout, mapView, parent, rlInstruction, textView,
          binding_toolbar, tvDistance);
    }
    // Reports only the first missing id in lookup order. For example, if got_it and tv_distance
    // are both missing, the message names got_it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
