/*
 * Binds the bottm_sheet_near_places layout. No child views are exposed, so the binding holds only
 * the ConstraintLayout root. Both inflate overloads go through bind, which casts the root.
 */
package com.example.gpsnavigationroutelivemap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.gpsnavigationroutelivemap.R;

public final class BottmSheetNearPlacesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private BottmSheetNearPlacesBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottmSheetNearPlacesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottmSheetNearPlacesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent but not attached to it. When attachToParent is true it is added
    // by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.bottm_sheet_near_places, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottmSheetNearPlacesBinding bind(@NonNull View rootView) {
    // @NonNull is only an annotation, so a null root passed from Java is caught here, and the
    // exception names the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new BottmSheetNearPlacesBinding((ConstraintLayout) rootView);
  }
}
