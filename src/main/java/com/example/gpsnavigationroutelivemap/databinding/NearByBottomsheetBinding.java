/*
 * Binds the near_by_bottomsheet layout: the root ConstraintLayout plus a RecyclerView and a plain
 * View found beneath it. Both inflate overloads build the tree and hand it to bind, which looks up
 * the two children in order and throws with the name of the first missing one. The root is exposed
 * twice, through getRoot() and as bottomSheet.
 */
package com.example.gpsnavigationroutelivemap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gpsnavigationroutelivemap.R;

public final class NearByBottomsheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomSheet;

  @NonNull
  public final RecyclerView nearByRv;

  @NonNull
  public final View view;

  private NearByBottomsheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomSheet, @NonNull RecyclerView nearByRv, @NonNull View view) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.nearByRv = nearByRv;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NearByBottomsheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent gives layout parameters only. The root is added to it just when attachToParent is
   * true, which then requires a non-null parent.
   */
  @NonNull
  public static NearByBottomsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.near_by_bottomsheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NearByBottomsheetBinding bind(@NonNull View rootView) {
    // On a missing view, id still holds the one that failed.
    int id;
    missingId: {
      // bottomSheet is the root itself, not a looked-up child, so it cannot be missing, and it and
      // getRoot() return the same object.
      ConstraintLayout bottomSheet = (ConstraintLayout) rootView;

      id = R.id.nearByRv;
      RecyclerView nearByRv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (nearByRv == null) {
        break missingId;
      }

      id = R.id.view;
      // No cast is applied, so any view type carrying R.id.view satisfies this lookup.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new NearByBottomsheetBinding((ConstraintLayout) rootView, bottomSheet, nearByRv, view);
    }
    // Reached only via break, with id holding the first child not found, for example R.id.view
    // when nearByRv exists but view does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
