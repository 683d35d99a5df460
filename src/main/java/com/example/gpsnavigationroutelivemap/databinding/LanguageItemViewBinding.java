/*
 * Wraps the language_item_view layout, whose ConstraintLayout root also serves as languageCard.
 * inflate creates the tree and delegates to bind. bind looks up two image views and one text view
 * by ID in order, taking the card from the root itself, and throws naming the first child it
 * cannot find. getRoot and languageCard therefore return the same object.
 */
package com.example.gpsnavigationroutelivemap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gpsnavigationroutelivemap.R;

public final class LanguageItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnTick;

  @NonNull
  public final AppCompatImageView flagImage;

  /**
   * The same instance as rootView; it is taken from the root by cast, not by ID.
   */
  @NonNull
  public final ConstraintLayout languageCard;

  @NonNull
  public final TextView languageName;

  private LanguageItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnTick, @NonNull AppCompatImageView flagImage,
      @NonNull ConstraintLayout languageCard, @NonNull TextView languageName) {
    this.rootView = rootView;
    this.btnTick = btnTick;
    this.flagImage = flagImage;
    this.languageCard = languageCard;
    this.languageName = languageName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LanguageItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment, so the caller must add the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LanguageItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; addView does it below, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.language_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LanguageItemViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup first records its ID, so a break reports the first missing one; if btnTick is
      // absent, nothing else is searched and the message names btnTick.
      id = R.id.btnTick;
      AppCompatImageView btnTick = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnTick == null) {
        break missingId;
      }

      id = R.id.flagImage;
      AppCompatImageView flagImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (flagImage == null) {
        break missingId;
      }

      // No lookup here, so this step cannot cause a missing-view error; id still holds flagImage's
      // ID until it is reassigned for languageName.
      ConstraintLayout languageCard = (ConstraintLayout) rootView;

      id = R.id.languageName;
      TextView languageName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (languageName == null) {
        break missingId;
      }

      // Reached only when btnTick, flagImage and languageName are all found.
      return new LanguageItemViewBinding((ConstraintLayout) rootView, btnTick, flagImage,
          languageCard, languageName);
    }
    // Names the missing ID through its full resource name in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
