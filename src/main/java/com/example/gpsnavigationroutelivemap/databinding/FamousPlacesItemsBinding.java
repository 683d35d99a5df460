/*
 * Wraps the famous_places_items layout, a FrameLayout root holding one required text view. bind
 * reuses the root as flItem, so getRoot and flItem return the same object, and only the text view
 * is looked up by ID. inflate creates the tree and hands it to bind.
 */
package com.example.gpsnavigationroutelivemap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gpsnavigationroutelivemap.R;

public final class FamousPlacesItemsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flItem;

  @NonNull
  public final TextView tvPlaceName;

  private FamousPlacesItemsBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flItem, @NonNull TextView tvPlaceName) {
    this.rootView = rootView;
    this.flItem = flItem;
    this.tvPlaceName = tvPlaceName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FamousPlacesItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FamousPlacesItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done with addView after inflating, so passing true for attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.famous_places_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FamousPlacesItemsBinding bind(@NonNull View rootView) {
    // Taken from the root by cast rather than by ID lookup, so it can never be reported missing; a
    // root that is not a FrameLayout throws ClassCastException here, before any lookup.
    FrameLayout flItem = (FrameLayout) rootView;

    int id;
    // Only one lookup can fail, so a break always reports tv_place_name.
    missingId: {
      id = R.id.tv_place_name;
      TextView tvPlaceName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceName == null) {
        break missingId;
      }

      // rootView and flItem both refer to the same FrameLayout instance.
      return new FamousPlacesItemsBinding((FrameLayout) rootView, flItem, tvPlaceName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
