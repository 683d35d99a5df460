/*
 * Binds the near_by_places layout, exposing a plain View and a RecyclerView found under its
 * ConstraintLayout root. inflate builds the tree and defers to bind, and bind can also be called
 * on an existing tree. The lookups run mView first, then nearByPlaces. The first one absent ends
 * the search with a NullPointerException naming it.
 */
package com.example.gpsnavigationroutelivemap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gpsnavigationroutelivemap.R;

public final class NearByPlacesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so any widget carrying R.id.mView satisfies bind.
   */
  @NonNull
  public final View mView;

  @NonNull
  public final RecyclerView nearByPlaces;

  private NearByPlacesBinding(@NonNull ConstraintLayout rootView, @NonNull View mView,
      @NonNull RecyclerView nearByPlaces) {
    this.rootView = rootView;
    this.mView = mView;
    this.nearByPlaces = nearByPlaces;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NearByPlacesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent shapes layout parameters during inflation. The root joins it only when
   * attachToParent is true, and then parent must be non-null.
   */
  @NonNull
  public static NearByPlacesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.near_by_places, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NearByPlacesBinding bind(@NonNull View rootView) {
    // On a missing view, id still holds the one that failed.
    int id;
    // If mView is missing, nearByPlaces is never looked up, so only one absent id is reported per
    // call even when both are missing.
    missingId: {
      id = R.id.mView;
      View mView = ViewBindings.findChildViewById(rootView, id);
      if (mView == null) {
        break missingId;
      }

      id = R.id.nearByPlaces;
      RecyclerView nearByPlaces = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (nearByPlaces == null) {
        break missingId;
      }

      // The root cast happens only here, after both children are found. A non-ConstraintLayout
      // root fails with ClassCastException instead of the missing-id message.
      return new NearByPlacesBinding((ConstraintLayout) rootView, mView, nearByPlaces);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
