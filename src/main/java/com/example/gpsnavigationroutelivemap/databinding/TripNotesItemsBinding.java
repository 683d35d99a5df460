/*
 * Binds the trip_notes_items layout to typed fields. Its ConstraintLayout root holds a note_card
 * CardView, a tripPlanDeletion image, and text views for tv_date, tv_plan_details, tv_plan_title
 * and tv_title. The inflate overloads build the tree and pass it to bind. bind finds each of the
 * six children by id and creates the holder through the private constructor. The first absent
 * child stops binding with an exception, so the public fields are never left null.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gpsnavigationroutelivemap.R;

public final class TripNotesItemsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView noteCard;

  @NonNull
  public final AppCompatImageView tripPlanDeletion;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvPlanDetails;

  @NonNull
  public final TextView tvPlanTitle;

  @NonNull
  public final TextView tvTitle;

  private TripNotesItemsBinding(@NonNull ConstraintLayout rootView, @NonNull CardView noteCard,
      @NonNull AppCompatImageView tripPlanDeletion, @NonNull TextView tvDate,
      @NonNull TextView tvPlanDetails, @NonNull TextView tvPlanTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.noteCard = noteCard;
    this.tripPlanDeletion = tripPlanDeletion;
    this.tvDate = tvDate;
    this.tvPlanDetails = tvPlanDetails;
    this.tvPlanTitle = tvPlanTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TripNotesItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TripNotesItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets matching layout params. Attaching is a separate step
    // below.
    View root = inflater.inflate(R.layout.trip_notes_items, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true. The one-argument overload never
      // reaches this with a null parent because it passes false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TripNotesItemsBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      // Six lookups run in field order. If note_card, tripPlanDeletion and tv_date are found but
      // tv_plan_details is not, id is left at R.id.tv_plan_details, and the last two lookups are
      // skipped.
      id = R.id.note_card;
      // The cast means note_card must be a CardView. A different view type under that id throws
      // ClassCastException instead of the missing-view message.
      CardView noteCard = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (noteCard == null) {
        break missingId;
      }

      id = R.id.tripPlanDeletion;
      // Must be an AppCompatImageView at run time for this cast to succeed.
      AppCompatImageView tripPlanDeletion = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (tripPlanDeletion == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_plan_details;
      TextView tvPlanDetails = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPlanDetails == null) {
        break missingId;
      }

      id = R.id.tv_plan_title;
      TextView tvPlanTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPlanTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding a tree with another root type fails here
      // even after all six children were found.
      return new TripNotesItemsBinding((ConstraintLayout) rootView, noteCard, tripPlanDeletion,
          tvDate, tvPlanDetails, tvPlanTitle, tvTitle);
    }
    // Reached only through a break. The resource name of the leftover id tells which of the six
    // children was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
