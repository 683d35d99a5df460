/*
 * Gives typed access to the views of the activity_splash_screen layout. Inflate builds the view
 * tree and hands its root to bind, which looks up twelve required children by ID in order and
 * throws with the resource name of the first absent one. The view with ID loadingLay is not stored
 * directly; it is wrapped in a nested LoadingAdLayBinding, and that object becomes a field. All
 * fields are final once the holder is built, and getRoot exposes the top view.
 */
package com.example.gpsnavigationroutelivemap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gpsnavigationroutelivemap.R;

public final class ActivitySplashScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so only View methods are available without a cast; the same holds for
   * topView.
   */
  @NonNull
  public final View blankScreen;

  @NonNull
  public final AppCompatButton btnStarted;

  @NonNull
  public final LinearLayout continueLayout;

  @NonNull
  public final FrameLayout flLoading;

  @NonNull
  public final AppCompatImageView ivSplashLogo;

  /**
   * Nested binding for the view with ID loadingLay; its children are reached through this object's
   * fields.
   */
  @NonNull
  public final LoadingAdLayBinding loadingLay;

  @NonNull
  public final LinearLayout loadingWait;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvLoadingWait;

  @NonNull
  public final ConstraintLayout viewsParent;

  /**
   * Only bind calls this, after every lookup has returned a non-null view; the parameter order
   * must match that call.
   */
  private ActivitySplashScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull View blankScreen, @NonNull AppCompatButton btnStarted,
      @NonNull LinearLayout continueLayout, @NonNull FrameLayout flLoading,
      @NonNull AppCompatImageView ivSplashLogo, @NonNull LoadingAdLayBinding loadingLay,
      @NonNull LinearLayout loadingWait, @NonNull ProgressBar progressBar, @NonNull View topView,
      @NonNull TextView tvAppName, @NonNull TextView tvLoadingWait,
      @NonNull ConstraintLayout viewsParent) {
    this.rootView = rootView;
    this.blankScreen = blankScreen;
    this.btnStarted = btnStarted;
    this.continueLayout = continueLayout;
    this.flLoading = flLoading;
    this.ivSplashLogo = ivSplashLogo;
    this.loadingLay = loadingLay;
    this.loadingWait = loadingWait;
    this.progressBar = progressBar;
    this.topView = topView;
    this.tvAppName = tvAppName;
    this.tvLoadingWait = tvLoadingWait;
    this.viewsParent = viewsParent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller places getRoot into a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached during inflation. When attachToParent is true the addView call
    // below attaches it, so parent cannot be null in that case.
    View root = inflater.inflate(R.layout.activity_splash_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashScreenBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block past the return, with id left holding the ID that
    // was not found.
    missingId: {
      id = R.id.blankScreen;
      View blankScreen = ViewBindings.findChildViewById(rootView, id);
      if (blankScreen == null) {
        break missingId;
      }

      id = R.id.btn_started;
      AppCompatButton btnStarted = ViewBindings.findChildViewById(rootView, id);
      if (btnStarted == null) {
        break missingId;
      }

      id = R.id.continue_layout;
      LinearLayout continueLayout = ViewBindings.findChildViewById(rootView, id);
      if (continueLayout == null) {
        break missingId;
      }

      id = R.id.fl_loading;
      FrameLayout flLoading = ViewBindings.findChildViewById(rootView, id);
      if (flLoading == null) {
        break missingId;
      }

      id = R.id.iv_splash_logo;
      AppCompatImageView ivSplashLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivSplashLogo == null) {
        break missingId;
      }

      id = R.id.loadingLay;
      // Looked up as a plain View because only the nested binding built from it is kept.
      View loadingLay = ViewBindings.findChildViewById(rootView, id);
      if (loadingLay == null) {
        break missingId;
      }
      // Runs before the remaining six lookups. An exception from this nested bind is not caught
      // and reaches the caller instead of the missing-ID message.
      LoadingAdLayBinding binding_loadingLay = LoadingAdLayBinding.bind(loadingLay);

      id = R.id.loading_wait;
      LinearLayout loadingWait = ViewBindings.findChildViewById(rootView, id);
      if (loadingWait == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.top_view;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tv_app_name;
      TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tv_loading_wait;
      TextView tvLoadingWait = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadingWait == null) {
        break missingId;
      }

      id = R.id.viewsParent;
      ConstraintLayout viewsParent = ViewBindings.findChildViewById(rootView, id);
      if (viewsParent == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed; the cast requires a ConstraintLayout root.
      return new ActivitySplashScreenBinding((ConstraintLayout) rootView, blankScreen, btnStarted,
          continueLayout, flLoading, ivSplashLogo, binding_loadingLay, loadingWait, progressBar,
          topView, tvAppName, tvLoadingWait, viewsParent);
    }
    // Example: if progress_bar is absent, id equals R.id.progress_bar here and the message ends
    // with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
