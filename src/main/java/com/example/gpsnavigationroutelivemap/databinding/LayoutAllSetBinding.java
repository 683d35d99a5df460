/*
 * Binds the layout_all_set layout to typed view fields. The inflate overloads build the view tree
 * from that resource and pass its root to bind. bind casts the root, looks up each required child
 * by id, and either returns an instance holding every view or throws naming the first id it could
 * not find. Fields are final and set once in the private constructor, so callers read them
 * directly and display getRoot().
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

public final class LayoutAllSetBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot(), the single view to add to a window or
   * container.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView: bind takes both from the one root view, so the root is
   * also public under this field name.
   */
  @NonNull
  public final ConstraintLayout allSet;

  @NonNull
  public final AppCompatButton btnLetsGo;

  @NonNull
  public final AppCompatImageView img;

  @NonNull
  public final AppCompatImageView ivLocationPermissionStatus;

  @NonNull
  public final AppCompatImageView ivNotificationPermissionStatus;

  @NonNull
  public final LinearLayout layoutNotificationPermission;

  @NonNull
  public final TextView tvLocationPermissionStatus;

  @NonNull
  public final TextView tvNotificationPermissionStatus;

  /**
   * Private, so instances come only from bind, which passes a value for every parameter only after
   * all of its null checks have passed.
   */
  private LayoutAllSetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout allSet, @NonNull AppCompatButton btnLetsGo,
      @NonNull AppCompatImageView img, @NonNull AppCompatImageView ivLocationPermissionStatus,
      @NonNull AppCompatImageView ivNotificationPermissionStatus,
      @NonNull LinearLayout layoutNotificationPermission,
      @NonNull TextView tvLocationPermissionStatus,
      @NonNull TextView tvNotificationPermissionStatus) {
    this.rootView = rootView;
    this.allSet = allSet;
    this.btnLetsGo = btnLetsGo;
    this.img = img;
    this.ivLocationPermissionStatus = ivLocationPermissionStatus;
    this.ivNotificationPermissionStatus = ivNotificationPermissionStatus;
    this.layoutNotificationPermission = layoutNotificationPermission;
    this.tvLocationPermissionStatus = tvLocationPermissionStatus;
    this.tvNotificationPermissionStatus = tvNotificationPermissionStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAllSetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAllSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // parent while the add happens in the next step; attachToParent true needs a non-null parent,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.layout_all_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAllSetBinding bind(@NonNull View rootView) {
    // Holds the last id tried, so after a break it identifies the view that was absent.
    int id;
    missingId: {
      // The root is cast, not looked up; a root that is not a ConstraintLayout throws
      // ClassCastException here, before any child lookup.
      ConstraintLayout allSet = (ConstraintLayout) rootView;

      // Lookups run in field order and stop at the first null. If btn_lets_go and img were both
      // absent, the message would name only btn_lets_go.
      id = R.id.btn_lets_go;
      AppCompatButton btnLetsGo = ViewBindings.findChildViewById(rootView, id);
      if (btnLetsGo == null) {
        break missingId;
      }

      id = R.id.img;
      AppCompatImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.iv_location_permission_status;
      AppCompatImageView ivLocationPermissionStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivLocationPermissionStatus == null) {
        break missingId;
      }

      id = R.id.iv_notification_permission_status;
      AppCompatImageView ivNotificationPermissionStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivNotificationPermissionStatus == null) {
        break missingId;
      }

      id = R.id.layout_notification_permission;
      LinearLayout layoutNotificationPermission = ViewBindings.findChildViewById(rootView, id);
      if (layoutNotificationPermission == null) {
        break missingId;
      }

      id = R.id.tv_location_permission_status;
      TextView tvLocationPermissionStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationPermissionStatus == null) {
        break missingId;
      }

      id = R.id.tv_notification_permission_status;
      TextView tvNotificationPermissionStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationPermissionStatus == null) {
        break missingId;
      }

      // Reached only when all seven child lookups returned views; the root is passed twice, once
      // as rootView and once as allSet.
      return new LayoutAllSetBinding((ConstraintLayout) rootView, allSet, btnLetsGo, img,
          ivLocationPermissionStatus, ivNotificationPermissionStatus, layoutNotificationPermission,
          tvLocationPermissionStatus, tvNotificationPermissionStatus);
    }
    // Reached only through a break. getResourceName turns the numeric id into its readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
