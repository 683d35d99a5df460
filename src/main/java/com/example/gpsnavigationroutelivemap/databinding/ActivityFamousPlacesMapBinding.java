/*
 * Binds the famous-places map screen: a progress bar, an included toolbar bound through
 * AppToolbarBinding, and a map view. inflate creates the tree from activity_famous_places_map and
 * passes it to bind. bind checks the three ids in order and either builds the binding or throws,
 * naming the first one missing.
 */
package com.example.gpsnavigationroutelivemap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gpsnavigationroutelivemap.R;
import com.mapbox.mapboxsdk.maps.MapView;

/**
 * A Java {@link ViewBinding} for XML layout file {@link R.layout#activity_famous_places_map}.
 */
public final class ActivityFamousPlacesMapBinding implements ViewBinding {
  /** A reference to the root view. */
  @NonNull
  private final ConstraintLayout rootView;

  /** ID: {@code R.id.drawingRoute}. */
  @NonNull
  public final ProgressBar drawingRoute;

  /** ID: {@code R.id.getToolBarContent}. */
  @NonNull
  public final AppToolbarBinding getToolBarContent;

  /** ID: {@code R.id.map_view}. */
  @NonNull
  public final MapView mapView;

  /**
   * Private, so instances come only from bind after all three references are checked.
   */
  private ActivityFamousPlacesMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar drawingRoute, @NonNull AppToolbarBinding getToolBarContent,
      @NonNull MapView mapView) {
    this.rootView = rootView;
    this.drawingRoute = drawingRoute;
    this.getToolBarContent = getToolBarContent;
    this.mapView = mapView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFamousPlacesMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFamousPlacesMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Attached by hand only when attachToRoot is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_famous_places_map, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFamousPlacesMapBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.drawingRoute;
      ProgressBar drawingRoute = ViewBindings.findChildViewById(rootView, id);
      if (drawingRoute == null) {
        break missingId;
      }

      id = R.id.getToolBarContent;
      // The included toolbar is fetched as a plain View because its contents are bound by
      // AppToolbarBinding below, not stored directly.
      View getToolBarContent = ViewBindings.findChildViewById(rootView, id);
      if (getToolBarContent == null) {
        break missingId;
      }
      // The nested binding is built before map_view is checked, so it is created even when the map
      // view later turns out to be missing.
      AppToolbarBinding binding_getToolBarContent = AppToolbarBinding.bind(getToolBarContent);

      id = R.id.map_view;
      // The id is map_view while the field is mapView; a failed lookup reports the id name,
      // map_view.
      MapView mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout, which throws ClassCastException if the layout root is
      // another type.
      return new ActivityFamousPlacesMapBinding((ConstraintLayout) rootView, drawingRoute,
          binding_getToolBarContent, mapView);
    }
    // If drawingRoute is absent, the first check breaks out, and the message names drawingRoute
    // without the other two ids being tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
