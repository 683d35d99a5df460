/*
 * Binds the views of the save_area_dialog layout to typed fields, so callers reach the buttons,
 * the name input and their containers without repeated lookups. Both inflate overloads end in
 * bind, and bind can also take a root that is already inflated. bind resolves each child id in a
 * fixed order and builds the instance through the private constructor. A missing child stops
 * binding with an exception, so a returned binding never holds a null view.
 */
package com.example.gpsnavigationroutelivemap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gpsnavigationroutelivemap.R;

public final class SaveAreaDialogBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which hands back the same ConstraintLayout that bind cast from
   * its argument.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final ConstraintLayout edtv;

  @NonNull
  public final TextView fileNameTV;

  @NonNull
  public final EditText inputAreaName;

  private SaveAreaDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomLayout, @NonNull TextView btnCancel,
      @NonNull TextView btnSave, @NonNull ConstraintLayout edtv, @NonNull TextView fileNameTV,
      @NonNull EditText inputAreaName) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.edtv = edtv;
    this.fileNameTV = fileNameTV;
    this.inputAreaName = inputAreaName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SaveAreaDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the layout params declared on the root are not applied, because no
    // container is given to build them for.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SaveAreaDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params, and attaching is always left to the next
    // step, so attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.save_area_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SaveAreaDialogBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last id tried. If btn_save is absent, id is left at R.id.btn_save and
    // the lookups for edtv, fileNameTV and input_area_name never run.
    missingId: {
      id = R.id.bottomLayout;
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_save;
      TextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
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

      id = R.id.input_area_name;
      EditText inputAreaName = ViewBindings.findChildViewById(rootView, id);
      if (inputAreaName == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException rather than the
      // missing-view exception.
      return new SaveAreaDialogBinding((ConstraintLayout) rootView, bottomLayout, btnCancel,
          btnSave, edtv, fileNameTV, inputAreaName);
    }
    // Reached only by a break, which turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
