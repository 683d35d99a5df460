/*
 * Wraps the home_screen_list_row_item_small layout: a CardView root with a title text view and an
 * icon image view, bound by IDs btn_title and iv_icon. inflate creates the tree and calls bind.
 * bind searches the two children in order and throws with the resource name of the first one that
 * is absent.
 */
package com.example.gpsnavigationroutelivemap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gpsnavigationroutelivemap.R;

public final class HomeScreenListRowItemSmallBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView btnTitle;

  @NonNull
  public final AppCompatImageView ivIcon;

  private HomeScreenListRowItemSmallBinding(@NonNull CardView rootView, @NonNull TextView btnTitle,
      @NonNull AppCompatImageView ivIcon) {
    this.rootView = rootView;
    this.btnTitle = btnTitle;
    this.ivIcon = ivIcon;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeScreenListRowItemSmallBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeScreenListRowItemSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; passing true with a null parent fails at addView with
    // NullPointerException.
    View root = inflater.inflate(R.layout.home_screen_list_row_item_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeScreenListRowItemSmallBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup; if btn_title is found but iv_icon is not, the message
    // names iv_icon.
    missingId: {
      id = R.id.btn_title;
      TextView btnTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnTitle == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      // The cast requires an AppCompatImageView; a different type with this ID throws
      // ClassCastException.
      AppCompatImageView ivIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // The root is cast to CardView only after both children are found.
      return new HomeScreenListRowItemSmallBinding((CardView) rootView, btnTitle, ivIcon);
    }
    // Looks up the resource name of the ID left in id at the break and puts it in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
