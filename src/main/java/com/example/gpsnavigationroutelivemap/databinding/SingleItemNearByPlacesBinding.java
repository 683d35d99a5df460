/*
 * Binds the single_item_near_by_places layout: a CardView holding an icon and a name text. Both
 * inflate overloads end in bind. bind requires both children and otherwise throws a
 * NullPointerException with the missing id's resource name.
 */
package com.example.gpsnavigationroutelivemap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gpsnavigationroutelivemap.R;

public final class SingleItemNearByPlacesBinding implements ViewBinding {
  /**
   * Typed as CardView to match the layout's root, and getRoot returns it with that type.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final TextView name;

  private SingleItemNearByPlacesBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView ivIcon, @NonNull TextView name) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.name = name;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleItemNearByPlacesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleItemNearByPlacesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false for the inflater, so the root, not the parent, reaches bind.
    // addView then attaches it only on request.
    View root = inflater.inflate(R.layout.single_item_near_by_places, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleItemNearByPlacesBinding bind(@NonNull View rootView) {
    int id;
    // iv_icon is checked first, so if both ids are missing the exception names iv_icon.
    missingId: {
      id = R.id.iv_icon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The root must be a CardView, or this cast throws ClassCastException after both lookups
      // have passed.
      return new SingleItemNearByPlacesBinding((CardView) rootView, ivIcon, name);
    }
    // Reached only when a lookup returned null, and id then still holds that lookup's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
