/*
 * Wraps the exit_dialogue layout, a ConstraintLayout root with five required child views exposed
 * as typed fields. inflate builds the tree and calls bind, so both entry points share one lookup
 * path. bind searches the children in a fixed order and builds the binding only when every one is
 * found. Otherwise it throws with the resource name of the first child that is absent.
 */
package com.example.gpsnavigationroutelivemap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gpsnavigationroutelivemap.R;

public final class ExitDialogueBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView buttonCancel;

  @NonNull
  public final TextView buttonSave;

  @NonNull
  public final ConstraintLayout edtv;

  @NonNull
  public final TextView exitText;

  @NonNull
  public final TextView fileNameTV;

  private ExitDialogueBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView buttonCancel, @NonNull TextView buttonSave,
      @NonNull ConstraintLayout edtv, @NonNull TextView exitText, @NonNull TextView fileNameTV) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.buttonSave = buttonSave;
    this.edtv = edtv;
    this.exitText = exitText;
    this.fileNameTV = fileNameTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExitDialogueBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment, so the returned root has no parent layout params until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExitDialogueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true, because the view is added with
    // parent.addView rather than by the inflater.
    View root = inflater.inflate(R.layout.exit_dialogue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExitDialogueBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so after any break it names the view that was not
    // found; with buttonCancel present and buttonSave absent, the exception names buttonSave.
    missingId: {
      id = R.id.buttonCancel;
      TextView buttonCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.buttonSave;
      TextView buttonSave = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (buttonSave == null) {
        break missingId;
      }

      id = R.id.edtv;
      // A nested ConstraintLayout found by ID; it is a separate view from the root.
      ConstraintLayout edtv = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (edtv == null) {
        break missingId;
      }

      id = R.id.exitText;
      TextView exitText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (exitText == null) {
        break missingId;
      }

      id = R.id.fileNameTV;
      TextView fileNameTV = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fileNameTV == null) {
        break missingId;
      }

      // The root itself is cast to ConstraintLayout only after all five children were checked
      // non-null.
      return new ExitDialogueBinding((ConstraintLayout) rootView, buttonCancel, buttonSave, edtv,
          exitText, fileNameTV);
    }
    // Reached only through a break; the message is the fixed prefix followed by the full resource
    // name of the missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
