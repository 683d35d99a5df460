/*
 * Binds the custom_app_bar layout, whose ConstraintLayout root holds a title text view and a
 * FrameLayout drawer icon, to typed fields. The inflate overloads create the view, and bind looks
 * up the two children by id. The root itself is exposed both through getRoot and as toolbarText.
 */
package com.example.gpsnavigationroutelivemap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gpsnavigationroutelivemap.R;

public final class CustomAppBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView appTitle;

  @NonNull
  public final FrameLayout drawerIcon;

  /**
   * This field is the root view, not a descendant. It is assigned from the same object as
   * rootView.
   */
  @NonNull
  public final ConstraintLayout toolbarText;

  private CustomAppBarBinding(@NonNull ConstraintLayout rootView, @NonNull TextView appTitle,
      @NonNull FrameLayout drawerIcon, @NonNull ConstraintLayout toolbarText) {
    this.rootView = rootView;
    this.appTitle = appTitle;
    this.drawerIcon = drawerIcon;
    this.toolbarText = toolbarText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomAppBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomAppBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the inflated root rather than parent. A null parent
    // with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.custom_app_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomAppBarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.app_title;
      TextView appTitle = ViewBindings.findChildViewById(rootView, id);
      if (appTitle == null) {
        break missingId;
      }

      id = R.id.drawer_icon;
      FrameLayout drawerIcon = ViewBindings.findChildViewById(rootView, id);
      if (drawerIcon == null) {
        break missingId;
      }

      // Unlike the children, the root is taken by cast rather than by lookup. Because the cast
      // comes after both lookups, a wrong root type surfaces only once both children were found.
      ConstraintLayout toolbarText = (ConstraintLayout) rootView;

      return new CustomAppBarBinding((ConstraintLayout) rootView, appTitle, drawerIcon,
          toolbarText);
    }
    // id is still the last id assigned before the break, so the error names the first of app_title
    // or drawer_icon that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
