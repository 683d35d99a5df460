/*
 * Gives typed references to the main screen's drawer layout: an included content layout, an
 * options list and a navigation view. The root itself, a MIDrawerView, doubles as the drawerLayout
 * field, so only three children are looked up. As in the other wrappers, inflate delegates to
 * bind, and a missing child raises a NullPointerException naming its id.
 */
package com.example.gpsnavigationroutelivemap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gpsnavigationroutelivemap.R;
import com.example.gpsnavigationroutelivemap.drawer.MIDrawerView;
import com.google.android.material.navigation.NavigationView;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final MIDrawerView rootView;

  @NonNull
  public final ContentMainBinding contentMain;

  /**
   * Refers to the same object as rootView and getRoot, not to a separate child.
   */
  @NonNull
  public final MIDrawerView drawerLayout;

  @NonNull
  public final ListView lvOptions;

  @NonNull
  public final NavigationView navigationView;

  private ActivityMainBinding(@NonNull MIDrawerView rootView, @NonNull ContentMainBinding contentMain,
      @NonNull MIDrawerView drawerLayout, @NonNull ListView lvOptions,
      @NonNull NavigationView navigationView) {
    this.rootView = rootView;
    this.contentMain = contentMain;
    this.drawerLayout = drawerLayout;
    this.lvOptions = lvOptions;
    this.navigationView = navigationView;
  }

  @Override
  @NonNull
  public MIDrawerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that bind receives the drawer root rather than parent; a true
    // attachToParent then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.content_main;
      View contentMain = ViewBindings.findChildViewById((View)rootView, id);
      if (contentMain == null) {
        break missingId;
      }
      // The included content view is replaced by its ContentMainBinding wrapper in the result.
      ContentMainBinding binding_contentMain = ContentMainBinding.bind(contentMain);

      // No lookup is done here. The root is cast before lv_options is searched, so a root of
      // another class fails with ClassCastException even when children are missing.
      MIDrawerView drawerLayout = (MIDrawerView) rootView;

      id = R.id.lv_options;
      ListView lvOptions = ViewBindings.findChildViewById((View)rootView, id);
      if (lvOptions == null) {
        break missingId;
      }

      id = R.id.navigation_view;
      NavigationView navigationView = ViewBindings.findChildViewById((View)rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      return new ActivityMainBinding((MIDrawerView) rootView, binding_contentMain,
          drawerLayout, lvOptions, navigationView);
    }
    // The id still holds the last failed lookup, here one of content_main, lv_options or
    // navigation_view, and is named in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
