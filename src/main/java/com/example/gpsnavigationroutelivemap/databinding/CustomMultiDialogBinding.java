/*
 * Binds the custom_multi_dialog layout to typed fields: two button-like text views, a message text
 * view, a file-name text view and an inner ConstraintLayout. inflate produces the view tree and
 * passes it to bind. bind checks the five ids in the order buttonCancel, buttonSave, edtv,
 * exitText, fileNameTV, and gives up at the first one it cannot find. Callers can then read the
 * views straight from the returned binding's fields.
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

public final class CustomMultiDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView buttonCancel;

  @NonNull
  public final TextView buttonSave;

  /**
   * This is a nested ConstraintLayout found by id R.id.edtv. It is distinct from the root
   * ConstraintLayout returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout edtv;

  @NonNull
  public final TextView exitText;

  @NonNull
  public final TextView fileNameTV;

  private CustomMultiDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView buttonCancel, @NonNull TextView buttonSave, @NonNull ConstraintLayout edtv,
      @NonNull TextView exitText, @NonNull TextView fileNameTV) {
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
  public static CustomMultiDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomMultiDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true and a null parent, the addView call below throws. With a null
    // parent alone, the root's XML layout params are not applied.
    View root = inflater.inflate(R.layout.custom_multi_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomMultiDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If, for example, buttonSave and fileNameTV are both missing, the loop breaks at buttonSave
    // with id = R.id.buttonSave, and fileNameTV is never searched.
    missingId: {
      id = R.id.buttonCancel;
      TextView buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.buttonSave;
      TextView buttonSave = ViewBindings.findChildViewById(rootView, id);
      if (buttonSave == null) {
        break missingId;
      }

      id = R.id.edtv;
      ConstraintLayout edtv = ViewBindings.findChildViewById(rootView, id);
      if (edtv == null) {
        break missingId;
      }

      id = R.id.exitText;
      TextView exitText = ViewBindings.findChildViewById(rootView, id);
      if (exitText == null) {
        break missingId;
      }

      id = R.id.fileNameTV;
      TextView fileNameTV = ViewBindings.findChildViewById(rootView, id);
      if (fileNameTV == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout. Otherwise a
      // ClassCastException is thrown here, not the missing-view exception.
      return new CustomMultiDialogBinding((ConstraintLayout) rootView, buttonCancel, buttonSave,
          edtv, exitText, fileNameTV);
    }
    // The numeric id in id is resolved to its package:type/entry name so the message identifies
    // the view by its name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
