/*
 * Binds the rate_us_layout layout, giving typed access to ten views under its ConstraintLayout
 * root. They are two LinearLayouts, two nested ConstraintLayouts, two AppCompatButtons, two
 * TextViews, a RatingBar and an ImageView. inflate creates the tree and hands it to bind, which
 * can also be called on an existing tree. bind checks the ten children in the order the fields are
 * declared and builds the instance only when every one is present. The first absent child aborts
 * the search with a NullPointerException naming its id.
 */
package com.example.gpsnavigationroutelivemap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gpsnavigationroutelivemap.R;

public final class RateUsLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout buttonParents;

  @NonNull
  public final AppCompatButton cancelButton;

  /**
   * A ConstraintLayout child distinct from the root. findChildViewById searches below the root, so
   * the root itself does not count as this view.
   */
  @NonNull
  public final ConstraintLayout exitCard;

  @NonNull
  public final ConstraintLayout exitParent;

  @NonNull
  public final TextView placeHeading;

  @NonNull
  public final AppCompatButton rateUsButton;

  /**
   * Looked up under R.id.rating_stars, the one id in this layout whose name differs from its field
   * name.
   */
  @NonNull
  public final RatingBar ratingStars;

  @NonNull
  public final TextView subHeading;

  @NonNull
  public final ImageView topImageDialog;

  @NonNull
  public final LinearLayout viewsParent;

  private RateUsLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout buttonParents, @NonNull AppCompatButton cancelButton,
      @NonNull ConstraintLayout exitCard, @NonNull ConstraintLayout exitParent,
      @NonNull TextView placeHeading, @NonNull AppCompatButton rateUsButton,
      @NonNull RatingBar ratingStars, @NonNull TextView subHeading,
      @NonNull ImageView topImageDialog, @NonNull LinearLayout viewsParent) {
    this.rootView = rootView;
    this.buttonParents = buttonParents;
    this.cancelButton = cancelButton;
    this.exitCard = exitCard;
    this.exitParent = exitParent;
    this.placeHeading = placeHeading;
    this.rateUsButton = rateUsButton;
    this.ratingStars = ratingStars;
    this.subHeading = subHeading;
    this.topImageDialog = topImageDialog;
    this.viewsParent = viewsParent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RateUsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout parameters during inflation. The root is added to it just when
   * attachToParent is true, which then needs a non-null parent.
   */
  @NonNull
  public static RateUsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rate_us_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RateUsLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, id still holds the one that failed.
    int id;
    // id is reassigned before each of the ten lookups. With the first six found and rating_stars
    // absent, the break leaves id at R.id.rating_stars and the message names it, while subHeading,
    // topImageDialog and viewsParent are never searched.
    missingId: {
      id = R.id.buttonParents;
      LinearLayout buttonParents = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (buttonParents == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      // A view with this id that is not an AppCompatButton throws ClassCastException here instead
      // of reaching the missing-id message.
      AppCompatButton cancelButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.exitCard;
      ConstraintLayout exitCard = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (exitCard == null) {
        break missingId;
      }

      id = R.id.exitParent;
      ConstraintLayout exitParent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (exitParent == null) {
        break missingId;
      }

      id = R.id.placeHeading;
      TextView placeHeading = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (placeHeading == null) {
        break missingId;
      }

      id = R.id.rateUsButton;
      AppCompatButton rateUsButton = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (rateUsButton == null) {
        break missingId;
      }

      id = R.id.rating_stars;
      RatingBar ratingStars = (RatingBar) ViewBindings.findChildViewById(rootView, id);
      if (ratingStars == null) {
        break missingId;
      }

      id = R.id.subHeading;
      TextView subHeading = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subHeading == null) {
        break missingId;
      }

      id = R.id.topImageDialog;
      ImageView topImageDialog = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (topImageDialog == null) {
        break missingId;
      }

      id = R.id.viewsParent;
      LinearLayout viewsParent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (viewsParent == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null. The root cast fails with
      // ClassCastException if the given view is not a ConstraintLayout.
      return new RateUsLayoutBinding((ConstraintLayout) rootView, buttonParents, cancelButton,
          exitCard, exitParent, placeHeading, rateUsButton, ratingStars, subHeading, topImageDialog,
          viewsParent);
    }
    // Turns the failing int id into its resource name so the exception text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
