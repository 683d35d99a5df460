/*
 * Binds the required_permission_dialog layout, exposing four TextViews and a nested
 * ConstraintLayout found under its ConstraintLayout root. Callers get an instance from inflate,
 * which builds the tree and forwards it to bind, or they call bind on a tree they already hold.
 * bind searches the five children in the order buttonCancel, buttonSave, edtv, exitText,
 * fileNameTV and stops at the first one missing. On success the private constructor stores each
 * reference in a final field.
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

public final class RequiredPermissionDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as TextView, so the layout may use any TextView subclass with this id. bind does not
   * require a button type.
   */
  @NonNull
  public final TextView buttonCancel;

  @NonNull
  public final TextView buttonSave;

  /**
   * A ConstraintLayout below the root, looked up by id, not the root itself.
   */
  @NonNull
  public final ConstraintLayout edtv;

  @NonNull
  public final TextView exitText;

  @NonNull
  public final TextView fileNameTV;

  private RequiredPermissionDialogBinding(@NonNull ConstraintLayout rootView,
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
  public static RequiredPermissionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating without attaching lets the parent set layout parameters. With attachToParent true
   * the root is added to parent, which must be non-null.
   */
  @NonNull
  public static RequiredPermissionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.required_permission_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RequiredPermissionDialogBinding bind(@NonNull View rootView) {
    // On a missing view, id still holds the one that failed.
    int id;
    // If buttonCancel and buttonSave exist but edtv does not, id stays R.id.edtv and the message
    // names edtv. exitText and fileNameTV are not searched.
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

      // The root cast runs only here, so a non-ConstraintLayout root throws ClassCastException
      // after all five children were found.
      return new RequiredPermissionDialogBinding((ConstraintLayout) rootView, buttonCancel,
          buttonSave, edtv, exitText, fileNameTV);
    }
    // getResourceName converts the failing id into a readable package:type/entry name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
