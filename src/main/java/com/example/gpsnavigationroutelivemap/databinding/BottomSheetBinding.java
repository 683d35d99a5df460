/*
 * Binds the bottom_sheet layout: a back icon, a progress bar, a RecyclerView for results and a
 * search text field, held together with the ConstraintLayout root. inflate builds the view tree
 * and passes it to bind. bind finds the four views in that order and builds the binding only when
 * all of them exist.
 */
package com.example.gpsnavigationroutelivemap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gpsnavigationroutelivemap.R;

public final class BottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvBottomSheet;

  @NonNull
  public final EditText searchEdText;

  private BottomSheetBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backIcon,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rvBottomSheet,
      @NonNull EditText searchEdText) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.progressBar = progressBar;
    this.rvBottomSheet = rvBottomSheet;
    this.searchEdText = searchEdText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only resolves layout parameters. Attaching happens by hand, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go back icon, progress bar, list, search field, and id always holds the one being
    // looked up. So a break reports the first missing view. For example, if rvBottomSheet is
    // absent, the message names it and searchEdText is never looked up.
    missingId: {
      id = R.id.backIcon;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvBottomSheet;
      RecyclerView rvBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (rvBottomSheet == null) {
        break missingId;
      }

      id = R.id.searchEdText;
      EditText searchEdText = ViewBindings.findChildViewById(rootView, id);
      if (searchEdText == null) {
        break missingId;
      }

      return new BottomSheetBinding((ConstraintLayout) rootView, backIcon, progressBar,
          rvBottomSheet, searchEdText);
    }
    // getResourceName turns the int id into its full name, in package:type/name form, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
