/*
 * Binds the activity_turf_line_distance layout, which has a Mapbox MapView and a text view for the
 * line length. inflate builds the tree and calls bind, which resolves both children by id and
 * builds the binding only when both are present. getRoot returns the ConstraintLayout root.
 */
package com.example.gpsnavigationroutelivemap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gpsnavigationroutelivemap.R;
import com.mapbox.mapboxsdk.maps.MapView;

public final class ActivityTurfLineDistanceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView lineLengthTextView;

  @NonNull
  public final MapView mapView;

  private ActivityTurfLineDistanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView lineLengthTextView, @NonNull MapView mapView) {
    this.rootView = rootView;
    this.lineLengthTextView = lineLengthTextView;
    this.mapView = mapView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTurfLineDistanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor given layout params by a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTurfLineDistanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachment happens on the next line so that the
    // layout root is what gets bound.
    View root = inflater.inflate(R.layout.activity_turf_line_distance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTurfLineDistanceBinding bind(@NonNull View rootView) {
    int id;
    // The text view is checked first, so if both views are missing, the error names
    // line_length_textView.
    missingId: {
      id = R.id.line_length_textView;
      TextView lineLengthTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (lineLengthTextView == null) {
        break missingId;
      }

      id = R.id.mapView;
      MapView mapView = (MapView) ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout, or a ClassCastException is thrown.
      return new ActivityTurfLineDistanceBinding((ConstraintLayout) rootView, lineLengthTextView,
          mapView);
    }
    // For example, a missing mapView leaves id as R.id.mapView, and the message ends with that
    // id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
