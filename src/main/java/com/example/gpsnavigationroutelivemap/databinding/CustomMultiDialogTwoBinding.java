/*
 * Wraps the six required children of the custom_multi_dialog_two layout, whose root is a
 * ConstraintLayout, in typed final fields. The inflate overloads and direct callers all end in
 * bind, which finds each id in turn and throws naming the first one missing, so a returned
 * instance never holds a null view.
 */
package com.example.gpsnavigationroutelivemap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gpsnavigationroutelivemap.R;

public final class CustomMultiDialogTwoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addressTv;

  @NonNull
  public final TextView buttonCancel;

  @NonNull
  public final TextView buttonSave;

  @NonNull
  public final ConstraintLayout edtv;

  @NonNull
  public final TextView fileNameTV;

  /**
   * Declared as CardView, so the view with id icon must be a CardView or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CardView icon;

  private CustomMultiDialogTwoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addressTv, @NonNull TextView buttonCancel, @NonNull TextView buttonSave,
      @NonNull ConstraintLayout edtv, @NonNull TextView fileNameTV, @NonNull CardView icon) {
    this.rootView = rootView;
    this.addressTv = addressTv;
    this.buttonCancel = buttonCancel;
    this.buttonSave = buttonSave;
    this.edtv = edtv;
    this.fileNameTV = fileNameTV;
    this.icon = icon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomMultiDialogTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomMultiDialogTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, because attachToRoot true would make LayoutInflater return
    // the parent and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.custom_multi_dialog_two, parent, false);
    // Needs a non-null parent; a null parent with true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Stops at the first absent id in the order below: if buttonSave and icon are both missing, only
   * buttonSave is reported.
   */
  @NonNull
  public static CustomMultiDialogTwoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.addressTv;
      TextView addressTv = ViewBindings.findChildViewById(rootView, id);
      if (addressTv == null) {
        break missingId;
      }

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

      id = R.id.fileNameTV;
      TextView fileNameTV = ViewBindings.findChildViewById(rootView, id);
      if (fileNameTV == null) {
        break missingId;
      }

      id = R.id.icon;
      CardView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // The ConstraintLayout cast on the root runs last, so it can only fail once all six children
      // were found.
      return new CustomMultiDialogTwoBinding((ConstraintLayout) rootView, addressTv, buttonCancel,
          buttonSave, edtv, fileNameTV, icon);
    }
    // id still holds the value from the failed lookup, which getResourceName turns into a
    // package:type/entry string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
