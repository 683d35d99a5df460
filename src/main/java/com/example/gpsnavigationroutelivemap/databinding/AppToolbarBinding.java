/*
 * Binds the app_toolbar layout. It keeps the ConstraintLayout root and looks up the back button
 * image and the title text by id. Both inflate overloads end in bind, which throws if either view
 * is missing.
 */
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

public final class AppToolbarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView getBackButton;

  @NonNull
  public final TextView setTitleName;

  private AppToolbarBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView getBackButton,
      @NonNull TextView setTitleName) {
    this.rootView = rootView;
    this.getBackButton = getBackButton;
    this.setTitleName = setTitleName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout parameters are resolved against it. Attaching
    // is done by hand below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.app_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppToolbarBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so a break out of this block leaves id at the first view
    // not found, and the error names that view. A root that is not a ConstraintLayout fails the
    // cast with ClassCastException instead.
    missingId: {
      id = R.id.getBackButton;
      ImageView getBackButton = ViewBindings.findChildViewById(rootView, id);
      if (getBackButton == null) {
        break missingId;
      }

      id = R.id.setTitleName;
      TextView setTitleName = ViewBindings.findChildViewById(rootView, id);
      if (setTitleName == null) {
        break missingId;
      }

      return new AppToolbarBinding((ConstraintLayout) rootView, getBackButton, setTitleName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
