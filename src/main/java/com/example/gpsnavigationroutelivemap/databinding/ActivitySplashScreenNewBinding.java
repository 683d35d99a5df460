/*
 * Gives typed access to the views of the activity_splash_screen_new layout. Inflate builds the
 * view tree and passes its root to bind, which looks up nine required children by ID in order and
 * throws on the first absent one, naming it. The view with ID loadingLay is wrapped in a nested
 * LoadingAdLayBinding, which is stored in place of the view.
 */
package com.example.gpsnavigationroutelivemap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gpsnavigationroutelivemap.R;

public final class ActivitySplashScreenNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView abc;

  @NonNull
  public final View blankScreen;

  @NonNull
  public final AppCompatImageView ivSplashLogo;

  /**
   * A nested binding rather than a view; its own fields reach the children of the loadingLay view.
   */
  @NonNull
  public final LoadingAdLayBinding loadingLay;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final TextView loadingText;

  @NonNull
  public final View topView;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final ConstraintLayout viewsParent;

  /**
   * Private and called only from bind, with views it has already found; arguments are matched by
   * position.
   */
  private ActivitySplashScreenNewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView abc,
      @NonNull View blankScreen, @NonNull AppCompatImageView ivSplashLogo,
      @NonNull LoadingAdLayBinding loadingLay, @NonNull ProgressBar loadingProgress,
      @NonNull TextView loadingText, @NonNull View topView, @NonNull TextView tvAppName,
      @NonNull ConstraintLayout viewsParent) {
    this.rootView = rootView;
    this.abc = abc;
    this.blankScreen = blankScreen;
    this.ivSplashLogo = ivSplashLogo;
    this.loadingLay = loadingLay;
    this.loadingProgress = loadingProgress;
    this.loadingText = loadingText;
    this.topView = topView;
    this.tvAppName = tvAppName;
    this.viewsParent = viewsParent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashScreenNewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the returned root stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashScreenNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView call below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_splash_screen_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashScreenNewBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the return and leads to the throw. Because id is set before
    // each search, it names the failed lookup.
    missingId: {
      id = R.id.abc;
      TextView abc = ViewBindings.findChildViewById(rootView, id);
      if (abc == null) {
        break missingId;
      }

      id = R.id.blankScreen;
      View blankScreen = ViewBindings.findChildViewById(rootView, id);
      if (blankScreen == null) {
        break missingId;
      }

      id = R.id.iv_splash_logo;
      AppCompatImageView ivSplashLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivSplashLogo == null) {
        break missingId;
      }

      id = R.id.loadingLay;
      View loadingLay = ViewBindings.findChildViewById(rootView, id);
      if (loadingLay == null) {
        break missingId;
      }
      // An exception thrown inside this nested bind is not caught here and bypasses this method's
      // missing-ID message.
      LoadingAdLayBinding binding_loadingLay = LoadingAdLayBinding.bind(loadingLay);

      id = R.id.loadingProgress;
      ProgressBar loadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }

      id = R.id.loadingText;
      TextView loadingText = ViewBindings.findChildViewById(rootView, id);
      if (loadingText == null) {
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

      id = R.id.viewsParent;
      ConstraintLayout viewsParent = ViewBindings.findChildViewById(rootView, id);
      if (viewsParent == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; the cast assumes the layout's root is a
      // ConstraintLayout.
      return new ActivitySplashScreenNewBinding((ConstraintLayout) rootView, abc, blankScreen,
          ivSplashLogo, binding_loadingLay, loadingProgress, loadingText, topView, tvAppName,
          viewsParent);
    }
    // Example: if loadingText is absent, the break leaves id at R.id.loadingText, so the message
    // names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
