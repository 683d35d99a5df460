/*
 * Gives typed access to the views of the activity_speedometer layout, with one public field per
 * required child plus the root. Inflate builds the view tree and passes its root to bind, which
 * looks up 21 children by ID in a fixed order. Bind stops at the first child that is absent and
 * throws with that view's resource name. The toolbar entry is handled differently: its view is
 * wrapped in a nested ToolbarBinding, and that object, not the view, is stored. All fields are
 * final, so a binding always reflects the views found at bind time.
 */
package com.example.gpsnavigationroutelivemap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gpsnavigationroutelivemap.R;

public final class ActivitySpeedometerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final TextView averageSpeed;

  @NonNull
  public final ConstraintLayout bannerContainer;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextView btnStart;

  @NonNull
  public final TextView btnStop;

  @NonNull
  public final TextView distanceCovered;

  @NonNull
  public final ConstraintLayout flSpeedView;

  @NonNull
  public final Guideline guideLine;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView loadingTv;

  @NonNull
  public final TextView maxSpeed;

  @NonNull
  public final ConstraintLayout meter;

  @NonNull
  public final ImageView needle;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final LinearLayout speedLayout;

  @NonNull
  public final TextView speedText;

  /**
   * Holds the nested binding built from the view with ID toolbar, so toolbar children are reached
   * through this object's own fields.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvAverageSpeed;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvMaxSpeed;

  /**
   * Private, so instances come only from bind, which passes only views it has found; arguments are
   * positional and must match the order in bind's return statement.
   */
  private ActivitySpeedometerBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adViewContainer, @NonNull TextView averageSpeed,
      @NonNull ConstraintLayout bannerContainer, @NonNull Barrier barrier,
      @NonNull TextView btnStart, @NonNull TextView btnStop, @NonNull TextView distanceCovered,
      @NonNull ConstraintLayout flSpeedView, @NonNull Guideline guideLine, @NonNull ImageView image,
      @NonNull TextView loadingTv, @NonNull TextView maxSpeed, @NonNull ConstraintLayout meter,
      @NonNull ImageView needle, @NonNull NestedScrollView scrollView,
      @NonNull LinearLayout speedLayout, @NonNull TextView speedText,
      @NonNull ToolbarBinding toolbar, @NonNull TextView tvAverageSpeed,
      @NonNull TextView tvDistance, @NonNull TextView tvMaxSpeed) {
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
    this.averageSpeed = averageSpeed;
    this.bannerContainer = bannerContainer;
    this.barrier = barrier;
    this.btnStart = btnStart;
    this.btnStop = btnStop;
    this.distanceCovered = distanceCovered;
    this.flSpeedView = flSpeedView;
    this.guideLine = guideLine;
    this.image = image;
    this.loadingTv = loadingTv;
    this.maxSpeed = maxSpeed;
    this.meter = meter;
    this.needle = needle;
    this.scrollView = scrollView;
    this.speedLayout = speedLayout;
    this.speedText = speedText;
    this.toolbar = toolbar;
    this.tvAverageSpeed = tvAverageSpeed;
    this.tvDistance = tvDistance;
    this.tvMaxSpeed = tvMaxSpeed;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpeedometerBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching, which leaves the caller to add getRoot to
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpeedometerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given only for layout params and inflate never attaches, so a true attachToParent
    // relies on the addView call below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_speedometer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpeedometerBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, which is the ID the error path reports.
    int id;
    // Any failed lookup breaks out of this labelled block past the return; control reaches the
    // return inside it only when all 21 lookups succeed.
    missingId: {
      id = R.id.ad_view_container;
      FrameLayout adViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (adViewContainer == null) {
        break missingId;
      }

      // Example: if averageSpeed is absent, id is already R.id.averageSpeed when the break runs,
      // the later lookups are skipped, and the message names that resource.
      id = R.id.averageSpeed;
      TextView averageSpeed = ViewBindings.findChildViewById(rootView, id);
      if (averageSpeed == null) {
        break missingId;
      }

      id = R.id.banner_container;
      ConstraintLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      // Constraint helpers such as this Barrier and the Guideline below are required just like
      // visible widgets; a layout without them fails binding.
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.btnStart;
      TextView btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.btnStop;
      TextView btnStop = ViewBindings.findChildViewById(rootView, id);
      if (btnStop == null) {
        break missingId;
      }

      id = R.id.distanceCovered;
      TextView distanceCovered = ViewBindings.findChildViewById(rootView, id);
      if (distanceCovered == null) {
        break missingId;
      }

      id = R.id.fl_speed_view;
      ConstraintLayout flSpeedView = ViewBindings.findChildViewById(rootView, id);
      if (flSpeedView == null) {
        break missingId;
      }

      id = R.id.guide_line;
      Guideline guideLine = ViewBindings.findChildViewById(rootView, id);
      if (guideLine == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.loading_tv;
      TextView loadingTv = ViewBindings.findChildViewById(rootView, id);
      if (loadingTv == null) {
        break missingId;
      }

      id = R.id.maxSpeed;
      TextView maxSpeed = ViewBindings.findChildViewById(rootView, id);
      if (maxSpeed == null) {
        break missingId;
      }

      id = R.id.meter;
      ConstraintLayout meter = ViewBindings.findChildViewById(rootView, id);
      if (meter == null) {
        break missingId;
      }

      id = R.id.needle;
      ImageView needle = ViewBindings.findChildViewById(rootView, id);
      if (needle == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.speed_layout;
      LinearLayout speedLayout = ViewBindings.findChildViewById(rootView, id);
      if (speedLayout == null) {
        break missingId;
      }

      id = R.id.speedText;
      TextView speedText = ViewBindings.findChildViewById(rootView, id);
      if (speedText == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Typed as a plain View because the binding stores the ToolbarBinding built from it rather
      // than the view itself.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // This nested bind runs before the last three lookups. Any exception it throws is not caught
      // here, so it reaches the caller in place of this method's own message.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tvAverageSpeed;
      TextView tvAverageSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvAverageSpeed == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tvMaxSpeed;
      TextView tvMaxSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxSpeed == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout, and binding_toolbar is
      // passed where the constructor expects the toolbar field.
      return new ActivitySpeedometerBinding((ConstraintLayout) rootView, adViewContainer,
          averageSpeed, bannerContainer, barrier, btnStart, btnStop, distanceCovered, flSpeedView,
          guideLine, image, loadingTv, maxSpeed, meter, needle, scrollView, speedLayout, speedText,
          binding_toolbar, tvAverageSpeed, tvDistance, tvMaxSpeed);
    }
    // Reached only through a break; getResourceName turns the numeric id into the resource's name
    // so the message identifies which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
