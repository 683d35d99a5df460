/*
 * Binds the area screen's inflated layout to typed, non-null view fields, including text views for
 * a value in several units and a nested toolbar binding. inflate builds the layout resource and
 * hands the root to bind. bind resolves each child by id in a fixed order and throws a
 * NullPointerException naming the first id it cannot find.
 */
package com.example.gpsnavigationroutelivemap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gpsnavigationroutelivemap.R;

public final class ActivityAreaBinding implements ViewBinding {
  /**
   * Returned by getRoot; the cast in bind requires the layout root to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout addressLayout;

  @NonNull
  public final AppCompatImageView btnCopy;

  @NonNull
  public final AppCompatImageView btnDelete;

  @NonNull
  public final AppCompatImageView btnShare;

  @NonNull
  public final ConstraintLayout constArea;

  @NonNull
  public final LinearLayout kmLayout;

  @NonNull
  public final LinearLayout meterLayout;

  /**
   * Nested binding for the included toolbar layout; its child views are reached through this
   * object rather than through fields here.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCentimeter;

  @NonNull
  public final TextView tvKm;

  @NonNull
  public final TextView tvMeter;

  /**
   * Private, so only bind creates instances, and only once every child lookup has succeeded.
   */
  private ActivityAreaBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout addressLayout, @NonNull AppCompatImageView btnCopy,
      @NonNull AppCompatImageView btnDelete, @NonNull AppCompatImageView btnShare,
      @NonNull ConstraintLayout constArea, @NonNull LinearLayout kmLayout,
      @NonNull LinearLayout meterLayout, @NonNull ToolbarBinding toolbar,
      @NonNull TextView tvAddress, @NonNull TextView tvCentimeter, @NonNull TextView tvKm,
      @NonNull TextView tvMeter) {
    this.rootView = rootView;
    this.addressLayout = addressLayout;
    this.btnCopy = btnCopy;
    this.btnDelete = btnDelete;
    this.btnShare = btnShare;
    this.constArea = constArea;
    this.kmLayout = kmLayout;
    this.meterLayout = meterLayout;
    this.toolbar = toolbar;
    this.tvAddress = tvAddress;
    this.tvCentimeter = tvCentimeter;
    this.tvKm = tvKm;
    this.tvMeter = tvMeter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAreaBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand that inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attachment is done afterward with addView, so when
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAreaBinding bind(@NonNull View rootView) {
    // Updated before every lookup so the throw below names the lookup that failed, not an earlier
    // one.
    int id;
    missingId: {
      id = R.id.address_layout;
      LinearLayout addressLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressLayout == null) {
        break missingId;
      }

      // Ids are resolved only beneath this root, so views with the same ids in other layouts do
      // not interfere.
      id = R.id.btn_copy;
      AppCompatImageView btnCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      AppCompatImageView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_share;
      AppCompatImageView btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.const_area;
      ConstraintLayout constArea = ViewBindings.findChildViewById(rootView, id);
      if (constArea == null) {
        break missingId;
      }

      id = R.id.km_layout;
      LinearLayout kmLayout = ViewBindings.findChildViewById(rootView, id);
      if (kmLayout == null) {
        break missingId;
      }

      id = R.id.meter_layout;
      LinearLayout meterLayout = ViewBindings.findChildViewById(rootView, id);
      if (meterLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Fetched as a plain View, because ToolbarBinding.bind wraps it only after this null check,
      // so bind never receives null.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_centimeter;
      TextView tvCentimeter = ViewBindings.findChildViewById(rootView, id);
      if (tvCentimeter == null) {
        break missingId;
      }

      id = R.id.tv_km;
      TextView tvKm = ViewBindings.findChildViewById(rootView, id);
      if (tvKm == null) {
        break missingId;
      }

      // Last of the required views; once it is found, every field is non-null.
      id = R.id.tv_meter;
      TextView tvMeter = ViewBindings.findChildViewById(rootView, id);
      if (tvMeter == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order. Several arguments share a
      // type, so a swap would still compile and bind the wrong views.
      return new ActivityAreaBinding((ConstraintLayout) rootView, addressLayout, btnCopy, btnDelete,
          btnShare, constArea, kmLayout, meterLayout, binding_toolbar, tvAddress, tvCentimeter,
          tvKm, tvMeter);
    }
    // Example: if km_layout is missing, id still holds R.id.km_layout, and the message ends with
    // that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
