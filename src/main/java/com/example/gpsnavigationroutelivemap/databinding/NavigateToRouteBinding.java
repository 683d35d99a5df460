/*
 * Holds typed references to the five views of the navigate_to_route layout so callers can reach
 * them without repeated lookups. Callers get an instance from either inflate overload, which
 * builds the view tree and passes it to bind, or they call bind directly on a tree they already
 * have. bind looks up each required child in a fixed order and constructs the object only when all
 * five are present. Otherwise it throws, naming the first absent id. All fields are final and set
 * once in the private constructor, so a returned instance keeps pointing at the same views.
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

public final class NavigateToRouteBinding implements ViewBinding {
  /**
   * Layout root handed back by getRoot. bind casts the given view to ConstraintLayout only at
   * construction, so a root of another type fails with ClassCastException after all child lookups
   * have succeeded.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView distanceTv;

  @NonNull
  public final ImageView icExchange;

  @NonNull
  public final TextView locName;

  @NonNull
  public final ConstraintLayout startNavigationView;

  @NonNull
  public final TextView timeTv;

  private NavigateToRouteBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView distanceTv, @NonNull ImageView icExchange,
      @NonNull TextView locName, @NonNull ConstraintLayout startNavigationView,
      @NonNull TextView timeTv) {
    this.rootView = rootView;
    this.distanceTv = distanceTv;
    this.icExchange = icExchange;
    this.locName = locName;
    this.startNavigationView = startNavigationView;
    this.timeTv = timeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavigateToRouteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent false so the parent only supplies layout parameters, then adds
   * the root by hand when asked. With attachToParent true the parent must not be null, since
   * addView is called on it.
   */
  @NonNull
  public static NavigateToRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.navigate_to_route, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavigateToRouteBinding bind(@NonNull View rootView) {
    // On a missing view, id still holds the one that failed.
    int id;
    // With distance_tv and ic_exchange found but locName absent, the break leaves id at
    // R.id.locName, so the message names locName and startNavigationView and time_tv are never
    // searched.
    missingId: {
      id = R.id.distance_tv;
      // The cast means a view with this id but of another type throws ClassCastException rather
      // than taking the missing-id path.
      TextView distanceTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (distanceTv == null) {
        break missingId;
      }

      id = R.id.ic_exchange;
      ImageView icExchange = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icExchange == null) {
        break missingId;
      }

      id = R.id.locName;
      TextView locName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (locName == null) {
        break missingId;
      }

      id = R.id.startNavigationView;
      ConstraintLayout startNavigationView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (startNavigationView == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      return new NavigateToRouteBinding((ConstraintLayout) rootView, distanceTv, icExchange,
          locName, startNavigationView, timeTv);
    }
    // getResourceName turns the int id into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
