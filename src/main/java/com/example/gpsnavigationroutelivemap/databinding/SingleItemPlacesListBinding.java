/*
 * Binds the views of the single_item_places_list layout to typed fields: a ConstraintLayout root
 * holding two text views, an image, a progress bar and a plain view. Either inflate overload turns
 * the layout into a view tree and hands it to bind, which finds every child by id and builds the
 * holder through the private constructor. bind can also be called directly on a tree inflated
 * elsewhere. All fields are final and set once, so a holder keeps the views of the one tree it was
 * built from.
 */
package com.example.gpsnavigationroutelivemap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gpsnavigationroutelivemap.R;

public final class SingleItemPlacesListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addressTv;

  @NonNull
  public final AppCompatImageView backIcon;

  @NonNull
  public final TextView kmTv;

  @NonNull
  public final ProgressBar mProgress;

  @NonNull
  public final View view;

  private SingleItemPlacesListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addressTv, @NonNull AppCompatImageView backIcon, @NonNull TextView kmTv,
      @NonNull ProgressBar mProgress, @NonNull View view) {
    this.rootView = rootView;
    this.addressTv = addressTv;
    this.backIcon = backIcon;
    this.kmTv = kmTv;
    this.mProgress = mProgress;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleItemPlacesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleItemPlacesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater give the root layout params suited to that parent, while
    // attachToRoot stays false. Attaching is then done by hand below, so both cases share one
    // path.
    View root = inflater.inflate(R.layout.single_item_places_list, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true. The one-argument overload passes
      // false, so its null parent is never touched.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleItemPlacesListBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      // id is set before each lookup so that after a break it still holds the id that failed. For
      // example, if address_tv and backIcon are found but km_tv is not, the break leaves id equal
      // to R.id.km_tv, and mProgress and view are never searched.
      id = R.id.address_tv;
      TextView addressTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (addressTv == null) {
        break missingId;
      }

      id = R.id.backIcon;
      AppCompatImageView backIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.km_tv;
      TextView kmTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (kmTv == null) {
        break missingId;
      }

      id = R.id.mProgress;
      ProgressBar mProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (mProgress == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a tree whose root is another type throws
      // ClassCastException here even when every child was found.
      return new SingleItemPlacesListBinding((ConstraintLayout) rootView, addressTv, backIcon,
          kmTv, mProgress, view);
    }
    // Reached only through a break. getResourceName turns the numeric id into a readable name of
    // the form package:id/km_tv for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
