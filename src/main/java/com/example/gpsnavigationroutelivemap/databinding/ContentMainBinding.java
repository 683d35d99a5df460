/*
 * Ties the content_main layout to typed fields so callers reach its eleven child views without
 * their own findViewById calls. Callers either call an inflate overload, which inflates the layout
 * and passes its root to bind, or call bind directly on a view they already have. bind looks up
 * each required id in a fixed order and stops at the first one it cannot find, throwing an
 * exception that names that id. On success every public field holds a non-null view, and all of
 * them live inside the single root returned by getRoot.
 */
package com.example.gpsnavigationroutelivemap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.example.gpsnavigationroutelivemap.R;

public final class ContentMainBinding implements ViewBinding {
  /**
   * This is the same view that bind received, cast to ConstraintLayout. Every public field below
   * is a descendant of it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final TextView appName;

  @NonNull
  public final ConstraintLayout buttonsLayout;

  @NonNull
  public final Guideline guidelineToolbar;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final TextView loadingTv;

  /**
   * This field is bound to R.id.loading_tv_, not to R.id.loading_tv, which backs loadingTv. Keep
   * the two apart when renaming ids in the layout.
   */
  @NonNull
  public final TextView loadingTv1;

  @NonNull
  public final ConstraintLayout loadingTvFirst;

  @NonNull
  public final LottieAnimationView lottiePremium;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The constructor is private, so instances come only from bind, and only after every lookup has
   * returned a view. That is why no field can be null.
   */
  private ContentMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull TextView appName,
      @NonNull ConstraintLayout buttonsLayout, @NonNull Guideline guidelineToolbar,
      @NonNull Guideline guidelineTop, @NonNull TextView loadingTv, @NonNull TextView loadingTv1,
      @NonNull ConstraintLayout loadingTvFirst, @NonNull LottieAnimationView lottiePremium,
      @NonNull RecyclerView recyclerView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.appName = appName;
    this.buttonsLayout = buttonsLayout;
    this.guidelineToolbar = guidelineToolbar;
    this.guidelineTop = guidelineTop;
    this.loadingTv = loadingTv;
    this.loadingTv1 = loadingTv1;
    this.loadingTvFirst = loadingTvFirst;
    this.lottiePremium = lottiePremium;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent from which to build layout params, so the
    // root's layout_ attributes from XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent, which is what bind needs. The parent still supplies layout params, and attaching
    // happens separately below.
    View root = inflater.inflate(R.layout.content_main, parent, false);
    if (attachToParent) {
      // If attachToParent is true while parent is null, this throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before its lookup, so a break leaves id equal to the first absent view.
    // For example, if appName is missing, the loop exits with id = R.id.appName, and later ids
    // such as toolbar are never checked.
    missingId: {
      id = R.id.animationView;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.appName;
      TextView appName = ViewBindings.findChildViewById(rootView, id);
      if (appName == null) {
        break missingId;
      }

      id = R.id.buttonsLayout;
      ConstraintLayout buttonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonsLayout == null) {
        break missingId;
      }

      id = R.id.guideline_toolbar;
      Guideline guidelineToolbar = ViewBindings.findChildViewById(rootView, id);
      if (guidelineToolbar == null) {
        break missingId;
      }

      id = R.id.guideline_top;
      Guideline guidelineTop = ViewBindings.findChildViewById(rootView, id);
      if (guidelineTop == null) {
        break missingId;
      }

      id = R.id.loading_tv;
      TextView loadingTv = ViewBindings.findChildViewById(rootView, id);
      if (loadingTv == null) {
        break missingId;
      }

      id = R.id.loading_tv_;
      TextView loadingTv1 = ViewBindings.findChildViewById(rootView, id);
      if (loadingTv1 == null) {
        break missingId;
      }

      id = R.id.loading_tv_first;
      ConstraintLayout loadingTvFirst = ViewBindings.findChildViewById(rootView, id);
      if (loadingTvFirst == null) {
        break missingId;
      }

      id = R.id.lottiePremium;
      LottieAnimationView lottiePremium = ViewBindings.findChildViewById(rootView, id);
      if (lottiePremium == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root passes through only the lookups. If it is not a ConstraintLayout, this cast
      // throws a ClassCastException even after all eleven children were found.
      return new ContentMainBinding((ConstraintLayout) rootView, animationView, appName,
          buttonsLayout, guidelineToolbar, guidelineTop, loadingTv, loadingTv1, loadingTvFirst,
          lottiePremium, recyclerView, toolbar);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message reads
    // like "Missing required view with ID: pkg:id/appName".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
