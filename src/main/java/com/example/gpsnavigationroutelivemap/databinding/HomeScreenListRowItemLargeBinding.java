/*
 * Wraps the home_screen_list_row_item_large layout, a CardView root with a title text view and an
 * icon image view. inflate builds the tree and passes it to bind. bind finds both children by ID,
 * in order, and throws naming whichever is found missing first; otherwise it stores the references
 * in the binding's final fields.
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

public final class HomeScreenListRowItemLargeBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView btnTitleLarge;

  @NonNull
  public final AppCompatImageView ivIconLarge;

  private HomeScreenListRowItemLargeBinding(@NonNull CardView rootView,
      @NonNull TextView btnTitleLarge, @NonNull AppCompatImageView ivIconLarge) {
    this.rootView = rootView;
    this.btnTitleLarge = btnTitleLarge;
    this.ivIconLarge = ivIconLarge;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeScreenListRowItemLargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment; the returned root must be added by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeScreenListRowItemLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when attachToParent is true the view is added by addView, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.home_screen_list_row_item_large, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeScreenListRowItemLargeBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID being searched, so a break reports it; if btn_title_large is missing,
    // iv_icon_large is never looked up.
    missingId: {
      id = R.id.btn_title_large;
      TextView btnTitleLarge = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnTitleLarge == null) {
        break missingId;
      }

      id = R.id.iv_icon_large;
      // The cast requires an AppCompatImageView at this ID; another view type throws
      // ClassCastException.
      AppCompatImageView ivIconLarge = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivIconLarge == null) {
        break missingId;
      }

      // The root must be a CardView, or the cast throws after both lookups have succeeded.
      return new HomeScreenListRowItemLargeBinding((CardView) rootView, btnTitleLarge, ivIconLarge);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
