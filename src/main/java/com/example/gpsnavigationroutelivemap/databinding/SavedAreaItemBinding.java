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

/**
 * Binding for the saved_area_item layout. The root view itself doubles as the areaItem field.
 */
public final class SavedAreaItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout areaItem;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView tvAddress;

  private SavedAreaItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout areaItem, @NonNull ImageView icon, @NonNull TextView tvAddress) {
    this.rootView = rootView;
    this.areaItem = areaItem;
    this.icon = icon;
    this.tvAddress = tvAddress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SavedAreaItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SavedAreaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches manually, so when a list adapter passes a parent with false,
    // the row is not added to it.
    View root = inflater.inflate(R.layout.saved_area_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SavedAreaItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // areaItem is the root itself, not a child lookup, so it can never be missing; the cast
      // throws if the root is not a ConstraintLayout.
      ConstraintLayout areaItem = (ConstraintLayout) rootView;

      // id is set only from here on. areaItem cannot break out of the block, so id is always
      // assigned before any break reads it.
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      // rootView and areaItem are the same object, passed twice.
      return new SavedAreaItemBinding((ConstraintLayout) rootView, areaItem, icon, tvAddress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
