/*
 * Binds the note-editing screen: a save button, title and detail text fields inside cards, and an
 * included toolbar. inflate creates the tree from activity_edit_note and hands it to bind. bind
 * checks each id in a fixed order, builds a nested ToolbarBinding for the toolbar subtree and then
 * constructs this binding. If any view is absent, bind throws instead of returning.
 */
package com.example.gpsnavigationroutelivemap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gpsnavigationroutelivemap.R;

/**
 * A Java {@link ViewBinding} for XML layout file {@link R.layout#activity_edit_note}.
 */
public final class ActivityEditNoteBinding implements ViewBinding {
  /** A reference to the root view. */
  @NonNull
  private final ConstraintLayout rootView;

  /** ID: {@code R.id.btn_save}. */
  @NonNull
  public final AppCompatButton btnSave;

  /** ID: {@code R.id.title_card}. */
  @NonNull
  public final CardView titleCard;

  /** ID: {@code R.id.toolbar}. */
  @NonNull
  public final ToolbarBinding toolbar;

  /** ID: {@code R.id.tripDetail}. */
  @NonNull
  public final EditText tripDetail;

  /** ID: {@code R.id.tripInsertionParent}. */
  @NonNull
  public final CardView tripInsertionParent;

  /** ID: {@code R.id.tripTitle}. */
  @NonNull
  public final EditText tripTitle;

  /**
   * Reachable only from bind, so every argument has already passed a null check.
   */
  private ActivityEditNoteBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnSave, @NonNull CardView titleCard, @NonNull ToolbarBinding toolbar,
      @NonNull EditText tripDetail, @NonNull CardView tripInsertionParent,
      @NonNull EditText tripTitle) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.titleCard = titleCard;
    this.toolbar = toolbar;
    this.tripDetail = tripDetail;
    this.tripInsertionParent = tripInsertionParent;
    this.tripTitle = tripTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Inflated detached; when attachToRoot is true the view is added to parent by hand, which
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_edit_note, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditNoteBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so after a break the exception can name the view that was
    // missing.
    int id;
    missingId: {
      id = R.id.btn_save;
      AppCompatButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.title_card;
      CardView titleCard = ViewBindings.findChildViewById(rootView, id);
      if (titleCard == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The included toolbar is found as a generic View because its own content is bound
      // separately below.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested binding is built before tripDetail and the remaining views are checked, so it
      // exists even on runs that later throw.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tripDetail;
      EditText tripDetail = ViewBindings.findChildViewById(rootView, id);
      if (tripDetail == null) {
        break missingId;
      }

      id = R.id.tripInsertionParent;
      CardView tripInsertionParent = ViewBindings.findChildViewById(rootView, id);
      if (tripInsertionParent == null) {
        break missingId;
      }

      id = R.id.tripTitle;
      EditText tripTitle = ViewBindings.findChildViewById(rootView, id);
      if (tripTitle == null) {
        break missingId;
      }

      // Requires the layout root to be a ConstraintLayout; otherwise the cast throws
      // ClassCastException.
      return new ActivityEditNoteBinding((ConstraintLayout) rootView, btnSave, titleCard,
          binding_toolbar, tripDetail, tripInsertionParent, tripTitle);
    }
    // For example, if tripDetail is the first lookup to come back null, id still holds
    // R.id.tripDetail and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
