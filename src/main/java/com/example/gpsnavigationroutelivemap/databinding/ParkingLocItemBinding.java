/*
 * Binds the parking_loc_item layout, giving typed access to four AppCompatImageView buttons, two
 * TextViews and an ImageView under its ConstraintLayout root. The inflate overloads build the
 * tree, optionally attach it to a parent, and pass it to bind, which is also usable on an existing
 * tree. bind looks up the seven children one by one in a fixed order. It stops at the first one
 * missing, throwing a NullPointerException that names it. Once constructed, the final fields keep
 * pointing at the same views for the binding's whole life.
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

public final class ParkingLocItemBinding implements ViewBinding {
  /**
   * Reached through getRoot. bind casts the passed view to ConstraintLayout only at construction,
   * after every child lookup has succeeded.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnCopy;

  @NonNull
  public final AppCompatImageView btnDelete;

  @NonNull
  public final AppCompatImageView btnNavigate;

  @NonNull
  public final AppCompatImageView btnShare;

  @NonNull
  public final TextView fullAddress;

  /**
   * Cast to ImageView, a wider type than the AppCompatImageView buttons, so any ImageView subclass
   * with this id passes.
   */
  @NonNull
  public final ImageView parkingIcon;

  @NonNull
  public final TextView parkingTitle;

  private ParkingLocItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnCopy, @NonNull AppCompatImageView btnDelete,
      @NonNull AppCompatImageView btnNavigate, @NonNull AppCompatImageView btnShare,
      @NonNull TextView fullAddress, @NonNull ImageView parkingIcon,
      @NonNull TextView parkingTitle) {
    this.rootView = rootView;
    this.btnCopy = btnCopy;
    this.btnDelete = btnDelete;
    this.btnNavigate = btnNavigate;
    this.btnShare = btnShare;
    this.fullAddress = fullAddress;
    this.parkingIcon = parkingIcon;
    this.parkingTitle = parkingTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument overload with no parent and no attachment, so the root gets no
   * parent-derived layout parameters.
   */
  @NonNull
  public static ParkingLocItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, if given, only shapes layout parameters during inflation. The root joins it when
   * attachToParent is true, in which case parent must not be null.
   */
  @NonNull
  public static ParkingLocItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.parking_loc_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParkingLocItemBinding bind(@NonNull View rootView) {
    // On a missing view, id still holds the one that failed.
    int id;
    // Lookups run from btnCopy through parkingTitle. With the first six found and parkingTitle
    // absent, id is left at R.id.parkingTitle and the message names it.
    missingId: {
      id = R.id.btnCopy;
      // A view with this id that is not an AppCompatImageView throws ClassCastException here
      // rather than taking the missing-id path.
      AppCompatImageView btnCopy = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.btnDelete;
      AppCompatImageView btnDelete = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btnNavigate;
      AppCompatImageView btnNavigate = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnNavigate == null) {
        break missingId;
      }

      id = R.id.btnShare;
      AppCompatImageView btnShare = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.fullAddress;
      TextView fullAddress = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fullAddress == null) {
        break missingId;
      }

      id = R.id.parkingIcon;
      ImageView parkingIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (parkingIcon == null) {
        break missingId;
      }

      id = R.id.parkingTitle;
      TextView parkingTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (parkingTitle == null) {
        break missingId;
      }

      return new ParkingLocItemBinding((ConstraintLayout) rootView, btnCopy, btnDelete, btnNavigate,
          btnShare, fullAddress, parkingIcon, parkingTitle);
    }
    // getResourceName yields the package:type/entry form of the failing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
