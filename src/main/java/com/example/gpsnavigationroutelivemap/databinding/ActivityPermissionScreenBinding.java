/*
 * Holds typed references to the eight views of the activity_permission_screen layout, built from
 * an inflated tree by bind. Three of those views are included layouts, which are wrapped in their
 * own bindings (LayoutAllSetBinding, LayoutPermissionsBinding, LoadingAdLayBinding), so their
 * inner views are reached one level down. inflate creates the tree and delegates to bind, and
 * getRoot returns its top ConstraintLayout.
 */
package com.example.gpsnavigationroutelivemap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gpsnavigationroutelivemap.R;
import com.google.android.material.card.MaterialCardView;

public final class ActivityPermissionScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView adText;

  @NonNull
  public final Barrier barrier;

  /**
   * Held as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View blankScreen;

  @NonNull
  public final MaterialCardView cvAdContainer;

  @NonNull
  public final LayoutAllSetBinding layoutAllSet;

  @NonNull
  public final LayoutPermissionsBinding layoutPermissions;

  /**
   * loadingLay, a nested binding, and loadingLayout, a FrameLayout, are separate views with
   * different ids.
   */
  @NonNull
  public final LoadingAdLayBinding loadingLay;

  @NonNull
  public final FrameLayout loadingLayout;

  /**
   * Called only from bind once all eight references are non-null.
   */
  private ActivityPermissionScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView adText, @NonNull Barrier barrier, @NonNull View blankScreen,
      @NonNull MaterialCardView cvAdContainer, @NonNull LayoutAllSetBinding layoutAllSet,
      @NonNull LayoutPermissionsBinding layoutPermissions, @NonNull LoadingAdLayBinding loadingLay,
      @NonNull FrameLayout loadingLayout) {
    this.rootView = rootView;
    this.adText = adText;
    this.barrier = barrier;
    this.blankScreen = blankScreen;
    this.cvAdContainer = cvAdContainer;
    this.layoutAllSet = layoutAllSet;
    this.layoutPermissions = layoutPermissions;
    this.loadingLay = loadingLay;
    this.loadingLayout = loadingLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPermissionScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated with the parent's layout params but never attached by inflate itself.
   * attachToParent set to true requires a non-null parent, because addView is called on it.
   */
  @NonNull
  public static ActivityPermissionScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_permission_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Views are looked up in the order below, and the first absent one ends the search. Each
   * included layout is null-checked before its binding's bind runs, so an absent include is
   * reported here under its own id. Failures inside the nested bind calls are left to those
   * classes.
   */
  @NonNull
  public static ActivityPermissionScreenBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then names the view that was not found.
    int id;
    missingId: {
      id = R.id.ad_text;
      TextView adText = ViewBindings.findChildViewById(rootView, id);
      if (adText == null) {
        break missingId;
      }

      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.blankScreen;
      View blankScreen = ViewBindings.findChildViewById(rootView, id);
      if (blankScreen == null) {
        break missingId;
      }

      id = R.id.cv_ad_container;
      MaterialCardView cvAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (cvAdContainer == null) {
        break missingId;
      }

      id = R.id.layout_all_set;
      View layoutAllSet = ViewBindings.findChildViewById(rootView, id);
      if (layoutAllSet == null) {
        break missingId;
      }
      LayoutAllSetBinding binding_layoutAllSet = LayoutAllSetBinding.bind(layoutAllSet);

      id = R.id.layout_permissions;
      View layoutPermissions = ViewBindings.findChildViewById(rootView, id);
      if (layoutPermissions == null) {
        break missingId;
      }
      LayoutPermissionsBinding binding_layoutPermissions = LayoutPermissionsBinding.bind(layoutPermissions);

      id = R.id.loadingLay;
      View loadingLay = ViewBindings.findChildViewById(rootView, id);
      if (loadingLay == null) {
        break missingId;
      }
      LoadingAdLayBinding binding_loadingLay = LoadingAdLayBinding.bind(loadingLay);

      id = R.id.loading_layout;
      FrameLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      // Runs only when all eight lookups succeeded; the root is cast to ConstraintLayout here, so
      // a root of another type throws ClassCastException at this point.
      return new ActivityPermissionScreenBinding((ConstraintLayout) rootView, adText, barrier,
          blankScreen, cvAdContainer, binding_layoutAllSet, binding_layoutPermissions,
          binding_loadingLay, loadingLayout);
    }
    // Turns the id of the first missing view into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
