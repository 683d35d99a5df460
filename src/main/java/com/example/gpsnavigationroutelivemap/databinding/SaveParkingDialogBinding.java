/*
 * Binds the save_parking_dialog layout, a ConstraintLayout root with eleven required child views:
 * the title input, the address, lat, lng, latitude and longitude texts, their LinearLayout
 * container and the save and cancel buttons. Both inflate overloads inflate the layout and pass
 * the root to bind. bind looks up each id in turn and only calls the private constructor once all
 * eleven are found. A binding that is returned therefore never carries a null view, and one
 * missing id stops the whole bind with an exception naming it.
 */
package com.example.gpsnavigationroutelivemap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gpsnavigationroutelivemap.R;

public final class SaveParkingDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addressTv;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final EditText inputTitle;

  @NonNull
  public final TextView lat;

  @NonNull
  public final LinearLayout latLongParent;

  @NonNull
  public final TextView latitude;

  @NonNull
  public final TextView lng;

  @NonNull
  public final TextView longitude;

  @NonNull
  public final TextView title;

  /**
   * Stores the references exactly as given, without any check. Callers outside bind cannot reach
   * it, so the non-null guarantee rests on bind's lookups.
   */
  private SaveParkingDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addressTv, @NonNull ConstraintLayout bottomLayout,
      @NonNull TextView btnCancel, @NonNull TextView btnSave, @NonNull EditText inputTitle,
      @NonNull TextView lat, @NonNull LinearLayout latLongParent, @NonNull TextView latitude,
      @NonNull TextView lng, @NonNull TextView longitude, @NonNull TextView title) {
    this.rootView = rootView;
    this.addressTv = addressTv;
    this.bottomLayout = bottomLayout;
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.inputTitle = inputTitle;
    this.lat = lat;
    this.latLongParent = latLongParent;
    this.latitude = latitude;
    this.lng = lng;
    this.longitude = longitude;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SaveParkingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root is left unattached and the caller
    // must add it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SaveParkingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent always false and then calling addView keeps the root's layout
    // params fitted to the parent. It also lets bind receive the inflated root itself rather than
    // the parent.
    View root = inflater.inflate(R.layout.save_parking_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SaveParkingDialogBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in a fixed order and the first null wins. If addressTv and title are both
    // absent, the message names only addressTv, because the break comes before title is tried.
    missingId: {
      id = R.id.addressTv;
      TextView addressTv = ViewBindings.findChildViewById(rootView, id);
      if (addressTv == null) {
        break missingId;
      }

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

      id = R.id.input_title;
      EditText inputTitle = ViewBindings.findChildViewById(rootView, id);
      if (inputTitle == null) {
        break missingId;
      }

      id = R.id.lat;
      TextView lat = ViewBindings.findChildViewById(rootView, id);
      if (lat == null) {
        break missingId;
      }

      id = R.id.latLongParent;
      // The lookup result is cast to LinearLayout on assignment, so a view of another type under
      // latLongParent throws ClassCastException instead of being reported as missing.
      LinearLayout latLongParent = ViewBindings.findChildViewById(rootView, id);
      if (latLongParent == null) {
        break missingId;
      }

      id = R.id.latitude;
      TextView latitude = ViewBindings.findChildViewById(rootView, id);
      if (latitude == null) {
        break missingId;
      }

      id = R.id.lng;
      TextView lng = ViewBindings.findChildViewById(rootView, id);
      if (lng == null) {
        break missingId;
      }

      id = R.id.longitude;
      TextView longitude = ViewBindings.findChildViewById(rootView, id);
      if (longitude == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast only after all eleven lookups succeed, so a missing child is reported
      // before a wrong root type.
      return new SaveParkingDialogBinding((ConstraintLayout) rootView, addressTv, bottomLayout,
          btnCancel, btnSave, inputTitle, lat, latLongParent, latitude, lng, longitude, title);
    }
    // id still holds the value that failed, so getResourceName names the exact view that was
    // missing from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
