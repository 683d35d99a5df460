/*
 * Binds the activity_blank layout, whose only required child is an included loading layout. bind
 * finds that child by id and wraps it in LoadingAdLayBinding, and the loading views are reached
 * through that nested binding.
 */
package com.example.gpsnavigationroutelivemap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gpsnavigationroutelivemap.R;

public final class ActivityBlankBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding, so the included layout's own views are fields of loadingLay rather than of
   * this class.
   */
  @NonNull
  public final LoadingAdLayBinding loadingLay;

  private ActivityBlankBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoadingAdLayBinding loadingLay) {
    this.rootView = rootView;
    this.loadingLay = loadingLay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBlankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBlankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_blank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBlankBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.loadingLay;
      // The only lookup; if the layout lacks loadingLay, control falls to the throw below.
      View loadingLay = ViewBindings.findChildViewById(rootView, id);
      if (loadingLay == null) {
        break missingId;
      }
      LoadingAdLayBinding binding_loadingLay = LoadingAdLayBinding.bind(loadingLay);

      // The cast requires rootView to be the layout's ConstraintLayout root.
      return new ActivityBlankBinding((ConstraintLayout) rootView, binding_loadingLay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
