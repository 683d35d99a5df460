/*
 * Gives typed access to the two children of the main_screen_items layout, a ConstraintLayout root
 * holding a TextView and an ImageView; inflate and bind produce an instance only when both ids
 * resolve, and otherwise bind throws naming the missing one.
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

public final class MainScreenItemsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnTitle;

  @NonNull
  public final ImageView itemIcon;

  private MainScreenItemsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnTitle,
      @NonNull ImageView itemIcon) {
    this.rootView = rootView;
    this.btnTitle = btnTitle;
    this.itemIcon = itemIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainScreenItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainScreenItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached here because attachToRoot true would return the parent instead of the item
    // root; the parent still supplies layout params.
    View root = inflater.inflate(R.layout.main_screen_items, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * btnTitle is checked before itemIcon, so with both absent the message names btnTitle.
   */
  @NonNull
  public static MainScreenItemsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnTitle;
      TextView btnTitle = ViewBindings.findChildViewById(rootView, id);
      if (btnTitle == null) {
        break missingId;
      }

      id = R.id.itemIcon;
      ImageView itemIcon = ViewBindings.findChildViewById(rootView, id);
      if (itemIcon == null) {
        break missingId;
      }

      return new MainScreenItemsBinding((ConstraintLayout) rootView, btnTitle, itemIcon);
    }
    // id holds the id that failed, turned by getResourceName into a package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
