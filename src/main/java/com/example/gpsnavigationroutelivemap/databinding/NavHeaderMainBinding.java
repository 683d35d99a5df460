/*
 * Binds the nav_header_main layout, a ConstraintLayout root holding an appName TextView and an
 * icon CardView. inflate builds the view and passes it to bind, which looks up appName and then
 * icon. The first one missing ends the search with a NullPointerException naming it; otherwise
 * bind returns a binding whose fields stay fixed.
 */
package com.example.gpsnavigationroutelivemap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gpsnavigationroutelivemap.R;

public final class NavHeaderMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView appName;

  /**
   * Holds the card container itself, so any view inside the card needs its own lookup.
   */
  @NonNull
  public final CardView icon;

  private NavHeaderMainBinding(@NonNull ConstraintLayout rootView, @NonNull TextView appName,
      @NonNull CardView icon) {
    this.rootView = rootView;
    this.appName = appName;
    this.icon = icon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the root are not applied, and the caller must
    // attach the returned view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavHeaderMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that bind gets this layout's root; attaching, when requested, happens
    // in the next step on a parent that must be non-null.
    View root = inflater.inflate(R.layout.nav_header_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavHeaderMainBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out of the block with the id of the missing view.
    int id;
    missingId: {
      // R.id.appName is also looked up in main_test, but each search is confined to its own root,
      // so the two do not clash.
      id = R.id.appName;
      TextView appName = ViewBindings.findChildViewById(rootView, id);
      if (appName == null) {
        break missingId;
      }

      id = R.id.icon;
      CardView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // Both lookups have passed, but the root cast can still throw ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new NavHeaderMainBinding((ConstraintLayout) rootView, appName, icon);
    }
    // If appName is missing, the break happens before icon is tried, so id is R.id.appName and
    // only that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
