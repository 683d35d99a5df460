/*
 * Binds the parking_bottom_sheet layout: a TextView, a ProgressBar, a RecyclerView and a plain
 * View under a ConstraintLayout root. Either inflate overload builds the tree and calls bind. bind
 * checks the four children in the order noParking, progressBar, rvParking, view and builds the
 * instance only when all exist. A missing child raises a NullPointerException naming the first
 * absent id, and a child of the wrong type raises ClassCastException at its cast.
 */
package com.example.gpsnavigationroutelivemap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gpsnavigationroutelivemap.R;

public final class ParkingBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView noParking;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvParking;

  /**
   * Held as View with no cast, so its widget type in the layout is not checked.
   */
  @NonNull
  public final View view;

  private ParkingBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView noParking, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rvParking, @NonNull View view) {
    this.rootView = rootView;
    this.noParking = noParking;
    this.progressBar = progressBar;
    this.rvParking = rvParking;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParkingBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating without attaching lets the parent set layout parameters. With attachToParent true
   * the root is then added to parent, which must be non-null.
   */
  @NonNull
  public static ParkingBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.parking_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParkingBottomSheetBinding bind(@NonNull View rootView) {
    // On a missing view, id still holds the one that failed.
    int id;
    // id is overwritten before every lookup. With noParking and progressBar found but rvParking
    // absent, the break keeps R.id.rvParking, and view is never searched.
    missingId: {
      id = R.id.noParking;
      TextView noParking = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (noParking == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvParking;
      RecyclerView rvParking = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvParking == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new ParkingBottomSheetBinding((ConstraintLayout) rootView, noParking, progressBar,
          rvParking, view);
    }
    // Resolves the id to its resource name so the message shows a readable name rather than a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
