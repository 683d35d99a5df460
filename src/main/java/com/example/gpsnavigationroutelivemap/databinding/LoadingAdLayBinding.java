/*
 * Binds the loading_ad_lay layout, a FrameLayout root holding a Lottie animation view, to typed
 * fields. inflate builds the tree and calls bind, which casts the root and requires the animation
 * child by id. With only one lookup, bind throws directly instead of using a labelled block.
 */
package com.example.gpsnavigationroutelivemap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.example.gpsnavigationroutelivemap.R;

public final class LoadingAdLayBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView; bind stores the cast root under both names.
   */
  @NonNull
  public final FrameLayout adIsLoading;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  private LoadingAdLayBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout adIsLoading,
      @NonNull LottieAnimationView lottieAnimationView) {
    this.rootView = rootView;
    this.adIsLoading = adIsLoading;
    this.lottieAnimationView = lottieAnimationView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingAdLayBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent: nothing is attached and the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingAdLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even with a parent, so the add below happens at most once;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.loading_ad_lay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingAdLayBinding bind(@NonNull View rootView) {
    // Cast before the lookup, so a root of another type fails with ClassCastException before the
    // missing-child check can run.
    FrameLayout adIsLoading = (FrameLayout) rootView;

    int id = R.id.lottie_animation_view;
    LottieAnimationView lottieAnimationView = ViewBindings.findChildViewById(rootView, id);
    if (lottieAnimationView == null) {
      // The message carries the readable resource name of lottie_animation_view, the only required
      // child.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Reached only when the animation view was found.
    return new LoadingAdLayBinding((FrameLayout) rootView, adIsLoading, lottieAnimationView);
  }
}
