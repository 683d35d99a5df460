/*
 * Binds the single_item_search layout, a ConstraintLayout holding one text view and one image
 * view, to typed fields. The inflate overloads build the view tree and pass it to bind. bind finds
 * both children by id and hands them, with the root, to the private constructor. A missing child
 * aborts with an exception, so the caller never gets a partly filled holder.
 */
package com.example.gpsnavigationroutelivemap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gpsnavigationroutelivemap.R;

public final class SingleItemSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addressTv;

  @NonNull
  public final AppCompatImageView backIcon;

  private SingleItemSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addressTv, @NonNull AppCompatImageView backIcon) {
    this.rootView = rootView;
    this.addressTv = addressTv;
    this.backIcon = backIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleItemSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleItemSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the root gets matching layout params. Attaching, if asked for,
    // happens below and then needs a non-null parent.
    View root = inflater.inflate(R.layout.single_item_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleItemSearchBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      // Lookups run in a fixed order, address_tv and then backIcon. If address_tv is missing, the
      // second lookup never runs and the message names address_tv.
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

      // Casts the root to ConstraintLayout, so a root of another type throws ClassCastException.
      return new SingleItemSearchBinding((ConstraintLayout) rootView, addressTv, backIcon);
    }
    // id still holds the id of the failed lookup, which gives a message such as Missing required
    // view with ID: package:id/backIcon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
