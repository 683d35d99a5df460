/*
 * Binds the loading_ads_dialog layout to a typed field for its heading text view. inflate creates
 * the tree from that resource and passes the root to bind, which requires the heading child by id
 * and casts the root to ConstraintLayout. A missing heading raises a NullPointerException naming
 * loadingHeading.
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

public final class LoadingAdsDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only child view exposed; set once in the private constructor and never null.
   */
  @NonNull
  public final TextView loadingHeading;

  private LoadingAdsDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView loadingHeading) {
    this.rootView = rootView;
    this.loadingHeading = loadingHeading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingAdsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingAdsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a non-null parent and attachToRoot false, the inflater still builds the root's layout
    // params from parent; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.loading_ads_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingAdsDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The single required lookup; finding it is the only condition for returning an instance.
      id = R.id.loadingHeading;
      TextView loadingHeading = ViewBindings.findChildViewById(rootView, id);
      if (loadingHeading == null) {
        break missingId;
      }

      // The root is cast only after the heading is found, so a missing heading is reported before
      // a wrong root type would be.
      return new LoadingAdsDialogBinding((ConstraintLayout) rootView, loadingHeading);
    }
    // Reached only through the break, when loadingHeading was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
