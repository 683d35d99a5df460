/*
 * Wraps the nine required children of the save_parking_dialogue layout, which has a
 * ConstraintLayout root, in typed final fields. Inflation goes through inflate and then bind, and
 * bind can also be called on an existing tree. It resolves the ids one by one and throws on the
 * first one it cannot find, so a returned instance has every field set.
 */
package com.example.gpsnavigationroutelivemap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gpsnavigationroutelivemap.R;

public final class SaveParkingDialogueBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addressTv;

  @NonNull
  public final TextView buttonCancel;

  @NonNull
  public final TextView buttonSave;

  /**
   * lat and latitude are separate fields read from ids lat and latitude; the same holds for lng
   * and longitude, so each pair comes from two distinct lookups.
   */
  @NonNull
  public final TextView lat;

  @NonNull
  public final LinearLayout latLongParent;

  @NonNull
  public final TextView latitude;

  @NonNull
  public final TextView lng;

  @NonNull
  public final TextView longitude;

  @NonNull
  public final TextView title;

  /**
   * Private, reached only from bind once all nine lookups succeeded.
   */
  private SaveParkingDialogueBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addressTv, @NonNull TextView buttonCancel, @NonNull TextView buttonSave,
      @NonNull TextView lat, @NonNull LinearLayout latLongParent, @NonNull TextView latitude,
      @NonNull TextView lng, @NonNull TextView longitude, @NonNull TextView title) {
    this.rootView = rootView;
    this.addressTv = addressTv;
    this.buttonCancel = buttonCancel;
    this.buttonSave = buttonSave;
    this.lat = lat;
    this.latLongParent = latLongParent;
    this.latitude = latitude;
    this.lng = lng;
    this.longitude = longitude;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SaveParkingDialogueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SaveParkingDialogueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false because true would make LayoutInflater return the parent, not this
    // layout's root, and bind would then search from the parent.
    View root = inflater.inflate(R.layout.save_parking_dialogue, parent, false);
    // When true, the parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Ids are checked in the order below and the first absent one ends the search: with both lat and
   * title missing, the message names lat.
   */
  @NonNull
  public static SaveParkingDialogueBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.addressTv;
      TextView addressTv = ViewBindings.findChildViewById(rootView, id);
      if (addressTv == null) {
        break missingId;
      }

      id = R.id.buttonCancel;
      TextView buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.buttonSave;
      TextView buttonSave = ViewBindings.findChildViewById(rootView, id);
      if (buttonSave == null) {
        break missingId;
      }

      id = R.id.lat;
      TextView lat = ViewBindings.findChildViewById(rootView, id);
      if (lat == null) {
        break missingId;
      }

      id = R.id.latLongParent;
      LinearLayout latLongParent = ViewBindings.findChildViewById(rootView, id);
      if (latLongParent == null) {
        break missingId;
      }

      id = R.id.latitude;
      TextView latitude = ViewBindings.findChildViewById(rootView, id);
      if (latitude == null) {
        break missingId;
      }

      id = R.id.lng;
      TextView lng = ViewBindings.findChildViewById(rootView, id);
      if (lng == null) {
        break missingId;
      }

      id = R.id.longitude;
      TextView longitude = ViewBindings.findChildViewById(rootView, id);
      if (longitude == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout after all nine children were found, so a root of
      // another class throws ClassCastException here.
      return new SaveParkingDialogueBinding((ConstraintLayout) rootView, addressTv, buttonCancel,
          buttonSave, lat, latLongParent, latitude, lng, longitude, title);
    }
    // id is left at the failed lookup's value; getResourceName yields the package:type/entry name
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
