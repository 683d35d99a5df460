/*
 * Binds the maps_recyclerview_item_row layout to typed fields for one row: the ConstraintLayout
 * root, also exposed as btnMap, plus a flag image, a place icon and a name text. inflate creates
 * the row and passes it to bind, which finds the three child views by id. If any is absent, bind
 * throws a NullPointerException naming the first one missing.
 */
package com.example.gpsnavigationroutelivemap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gpsnavigationroutelivemap.R;

public final class MapsRecyclerviewItemRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the root, because bind casts rootView instead of looking it up, so anything set
   * on this field applies to the whole row's root view.
   */
  @NonNull
  public final ConstraintLayout btnMap;

  @NonNull
  public final ImageView flagImage;

  @NonNull
  public final AppCompatImageView placeIcon;

  @NonNull
  public final TextView subwayName;

  private MapsRecyclerviewItemRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnMap, @NonNull ImageView flagImage,
      @NonNull AppCompatImageView placeIcon, @NonNull TextView subwayName) {
    this.rootView = rootView;
    this.btnMap = btnMap;
    this.flagImage = flagImage;
    this.placeIcon = placeIcon;
    this.subwayName = subwayName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MapsRecyclerviewItemRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MapsRecyclerviewItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; when the parent is a RecyclerView, attachToParent must be
    // false too, because RecyclerView adds item views itself.
    View root = inflater.inflate(R.layout.maps_recyclerview_item_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MapsRecyclerviewItemRowBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out of the block with the id of the missing view.
    int id;
    missingId: {
      // The cast comes first, so a root that is not a ConstraintLayout fails with
      // ClassCastException before any lookup runs.
      ConstraintLayout btnMap = (ConstraintLayout) rootView;

      id = R.id.flagImage;
      ImageView flagImage = ViewBindings.findChildViewById(rootView, id);
      if (flagImage == null) {
        break missingId;
      }

      id = R.id.place_icon;
      AppCompatImageView placeIcon = ViewBindings.findChildViewById(rootView, id);
      if (placeIcon == null) {
        break missingId;
      }

      id = R.id.subwayName;
      TextView subwayName = ViewBindings.findChildViewById(rootView, id);
      if (subwayName == null) {
        break missingId;
      }

      return new MapsRecyclerviewItemRowBinding((ConstraintLayout) rootView, btnMap, flagImage,
          placeIcon, subwayName);
    }
    // id holds the last id tried, which is the missing one; if place_icon is absent, flagImage was
    // found, id is R.id.place_icon, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
