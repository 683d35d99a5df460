/*
 * Wraps the activity_barometer layout so callers get typed access to its dial image, needle image,
 * result text, progress bar and included toolbar. inflate builds the tree and passes its root to
 * bind. bind finds each view by id, stops with a NullPointerException at the first missing one,
 * and otherwise builds the binding through the private constructor.
 */
package com.example.gpsnavigationroutelivemap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gpsnavigationroutelivemap.R;

public final class ActivityBarometerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout barometerCalculation;

  @NonNull
  public final ImageView barometerDialer;

  @NonNull
  public final ImageView barometerNeedle;

  @NonNull
  public final TextView barometerResult;

  @NonNull
  public final ConstraintLayout meter;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * A nested binding for the included toolbar layout, created in bind with ToolbarBinding.bind.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  private ActivityBarometerBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout barometerCalculation, @NonNull ImageView barometerDialer,
      @NonNull ImageView barometerNeedle, @NonNull TextView barometerResult,
      @NonNull ConstraintLayout meter, @NonNull ProgressBar progressBar,
      @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.barometerCalculation = barometerCalculation;
    this.barometerDialer = barometerDialer;
    this.barometerNeedle = barometerNeedle;
    this.barometerResult = barometerResult;
    this.meter = meter;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBarometerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBarometerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the returned view is the layout's root, which bind needs;
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_barometer, parent, false);
    // Requires a non-null parent when attachToParent is true; otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the ConstraintLayout root of activity_barometer, or the cast in the return
   * statement fails.
   */
  @NonNull
  public static ActivityBarometerBinding bind(@NonNull View rootView) {
    int id;
    // Any null check leaves this block with id set to the view that was not found; the throw after
    // the block uses that id.
    missingId: {
      id = R.id.barometerCalculation;
      LinearLayout barometerCalculation = ViewBindings.findChildViewById(rootView, id);
      if (barometerCalculation == null) {
        break missingId;
      }

      id = R.id.barometerDialer;
      ImageView barometerDialer = ViewBindings.findChildViewById(rootView, id);
      if (barometerDialer == null) {
        break missingId;
      }

      id = R.id.barometerNeedle;
      ImageView barometerNeedle = ViewBindings.findChildViewById(rootView, id);
      if (barometerNeedle == null) {
        break missingId;
      }

      id = R.id.barometerResult;
      TextView barometerResult = ViewBindings.findChildViewById(rootView, id);
      if (barometerResult == null) {
        break missingId;
      }

      id = R.id.meter;
      ConstraintLayout meter = ViewBindings.findChildViewById(rootView, id);
      if (meter == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The include is looked up last, as a plain View, and wrapped only once it is known to
      // exist.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      return new ActivityBarometerBinding((ConstraintLayout) rootView, barometerCalculation,
          barometerDialer, barometerNeedle, barometerResult, meter, progressBar, binding_toolbar);
    }
    // Turns the failing id into its resource name so the error says which view is missing, rather
    // than showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
