/*
 * Wraps the frg_search_geo layout, exposing a RecyclerView and an EditText that sit under a
 * ConstraintLayout root. inflate creates the tree and delegates to bind. bind finds both children
 * by ID in order and throws naming the first one absent. The fields are final and fixed once the
 * constructor runs.
 */
package com.example.gpsnavigationroutelivemap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gpsnavigationroutelivemap.R;

public final class FrgSearchGeoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView placesRV;

  @NonNull
  public final EditText searchEditText;

  private FrgSearchGeoBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView placesRV,
      @NonNull EditText searchEditText) {
    this.rootView = rootView;
    this.placesRV = placesRV;
    this.searchEditText = searchEditText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrgSearchGeoBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrgSearchGeoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; a true attachToParent with a null parent fails at addView with
    // NullPointerException.
    View root = inflater.inflate(R.layout.frg_search_geo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrgSearchGeoBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so it names the missing view after a break; if placesRV is
    // absent, searchEditText is never searched and the message names placesRV.
    missingId: {
      id = R.id.placesRV;
      RecyclerView placesRV = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (placesRV == null) {
        break missingId;
      }

      id = R.id.searchEditText;
      // The cast requires an EditText at this ID; any other view type throws ClassCastException
      // rather than the missing-view error.
      EditText searchEditText = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after both children are found.
      return new FrgSearchGeoBinding((ConstraintLayout) rootView, placesRV, searchEditText);
    }
    // Builds the exception message from the full resource name of whichever ID id holds at the
    // break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
