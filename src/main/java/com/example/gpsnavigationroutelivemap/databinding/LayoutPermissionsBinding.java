/*
 * Binds the layout_permissions layout to typed fields for a button, an image, a linear layout, a
 * text view and the root itself. inflate creates the tree from that resource, then bind finds each
 * child by id in a fixed order and returns an instance or throws naming the first missing id. The
 * permissions field and the private root are the same view.
 */
package com.example.gpsnavigationroutelivemap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gpsnavigationroutelivemap.R;

public final class LayoutPermissionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like every field here, set once in the private constructor and never null after bind returns.
   */
  @NonNull
  public final AppCompatButton btnAllow;

  @NonNull
  public final AppCompatImageView img;

  @NonNull
  public final LinearLayout layoutNotificationPermission;

  /**
   * Same object as rootView; bind casts the root view and stores it under both names.
   */
  @NonNull
  public final ConstraintLayout permissions;

  @NonNull
  public final TextView toEnsure;

  private LayoutPermissionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnAllow, @NonNull AppCompatImageView img,
      @NonNull LinearLayout layoutNotificationPermission, @NonNull ConstraintLayout permissions,
      @NonNull TextView toEnsure) {
    this.rootView = rootView;
    this.btnAllow = btnAllow;
    this.img = img;
    this.layoutNotificationPermission = layoutNotificationPermission;
    this.permissions = permissions;
    this.toEnsure = toEnsure;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPermissionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout params apply and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPermissionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets its layout params shape the root while the add
    // is left to the next line; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_permissions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPermissionsBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so the exception after a break names that view.
    int id;
    missingId: {
      id = R.id.btn_allow;
      AppCompatButton btnAllow = ViewBindings.findChildViewById(rootView, id);
      if (btnAllow == null) {
        break missingId;
      }

      id = R.id.img;
      AppCompatImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.layout_notification_permission;
      LinearLayout layoutNotificationPermission = ViewBindings.findChildViewById(rootView, id);
      if (layoutNotificationPermission == null) {
        break missingId;
      }

      // The root is cast between lookups: with btn_allow, img and layout_notification_permission
      // all present but a root of another type, bind throws ClassCastException before toEnsure is
      // checked.
      ConstraintLayout permissions = (ConstraintLayout) rootView;

      id = R.id.toEnsure;
      TextView toEnsure = ViewBindings.findChildViewById(rootView, id);
      if (toEnsure == null) {
        break missingId;
      }

      // Passes the root twice, as the private root and as the public permissions field.
      return new LayoutPermissionsBinding((ConstraintLayout) rootView, btnAllow, img,
          layoutNotificationPermission, permissions, toEnsure);
    }
    // Reached only through a break from one of the four lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
