/*
 * Gives typed, non-null references to the views of the language-selection layout, including two
 * constraint barriers and an included onboarding layout. Both inflate overloads feed the inflated
 * root into bind, which can also be called on its own with an existing root. bind checks eleven
 * ids in a fixed order and constructs the immutable instance only when every one resolves.
 * Otherwise it throws a NullPointerException naming the first id that was not found. The included
 * onboarding layout is stored as the LayoutOnboardingBinding built from its root view.
 */
package com.example.gpsnavigationroutelivemap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gpsnavigationroutelivemap.R;
import com.google.android.material.card.MaterialCardView;

/**
 * Only bind calls the private constructor, so a held instance always has every field filled.
 */
public final class ActivityLanguageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView adText;

  @NonNull
  public final AppCompatImageView backImg;

  /**
   * Barriers are looked up like any other child, so removing one from the layout makes bind fail
   * even though a Barrier is never drawn.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Barrier barrierBackIcon;

  @NonNull
  public final AppCompatButton btnContinue;

  @NonNull
  public final MaterialCardView cvAdContainer;

  /**
   * Holds the nested wrapper produced from the view under R.id.layout_intro, not that view itself.
   */
  @NonNull
  public final LayoutOnboardingBinding layoutIntro;

  @NonNull
  public final ConstraintLayout layoutLanguage;

  @NonNull
  public final FrameLayout loadingLayout;

  @NonNull
  public final RecyclerView rvLanguage;

  @NonNull
  public final ConstraintLayout toolbarView;

  private ActivityLanguageBinding(@NonNull ConstraintLayout rootView, @NonNull TextView adText,
      @NonNull AppCompatImageView backImg, @NonNull Barrier barrier,
      @NonNull Barrier barrierBackIcon, @NonNull AppCompatButton btnContinue,
      @NonNull MaterialCardView cvAdContainer, @NonNull LayoutOnboardingBinding layoutIntro,
      @NonNull ConstraintLayout layoutLanguage, @NonNull FrameLayout loadingLayout,
      @NonNull RecyclerView rvLanguage, @NonNull ConstraintLayout toolbarView) {
    this.rootView = rootView;
    this.adText = adText;
    this.backImg = backImg;
    this.barrier = barrier;
    this.barrierBackIcon = barrierBackIcon;
    this.btnContinue = btnContinue;
    this.cvAdContainer = cvAdContainer;
    this.layoutIntro = layoutIntro;
    this.layoutLanguage = layoutLanguage;
    this.loadingLayout = loadingLayout;
    this.rvLanguage = rvLanguage;
    this.toolbarView = toolbarView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout_ attributes yield no layout params until the caller adds
    // the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the returned view is the layout's root, which bind
    // expects. An attaching inflate would hand back parent instead.
    View root = inflater.inflate(R.layout.activity_language, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLanguageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Setting id before each lookup means a break always reports the view that failed. If both
    // back_img and rvLanguage were absent, only back_img would appear in the message.
    missingId: {
      id = R.id.ad_text;
      TextView adText = ViewBindings.findChildViewById((View)rootView, id);
      if (adText == null) {
        break missingId;
      }
      id = R.id.back_img;
      AppCompatImageView backImg = ViewBindings.findChildViewById((View)rootView, id);
      if (backImg == null) {
        break missingId;
      }
      id = R.id.barrier;
      // A child with this id whose class is not Barrier fails with ClassCastException at this
      // assignment, not with the missing-view error.
      Barrier barrier = ViewBindings.findChildViewById((View)rootView, id);
      if (barrier == null) {
        break missingId;
      }
      id = R.id.barrierBackIcon;
      Barrier barrierBackIcon = ViewBindings.findChildViewById((View)rootView, id);
      if (barrierBackIcon == null) {
        break missingId;
      }
      id = R.id.btnContinue;
      AppCompatButton btnContinue = ViewBindings.findChildViewById((View)rootView, id);
      if (btnContinue == null) {
        break missingId;
      }
      id = R.id.cv_ad_container;
      MaterialCardView cvAdContainer = ViewBindings.findChildViewById((View)rootView, id);
      if (cvAdContainer == null) {
        break missingId;
      }
      id = R.id.layout_intro;
      View layoutIntro = ViewBindings.findChildViewById((View)rootView, id);
      if (layoutIntro == null) {
        break missingId;
      }
      // Replaces the raw included view with its nested wrapper before the remaining lookups run.
      LayoutOnboardingBinding binding_layoutIntro = LayoutOnboardingBinding.bind(layoutIntro);
      id = R.id.layoutLanguage;
      ConstraintLayout layoutLanguage = ViewBindings.findChildViewById((View)rootView, id);
      if (layoutLanguage == null) {
        break missingId;
      }
      id = R.id.loading_layout;
      FrameLayout loadingLayout = ViewBindings.findChildViewById((View)rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }
      id = R.id.rvLanguage;
      RecyclerView rvLanguage = ViewBindings.findChildViewById((View)rootView, id);
      if (rvLanguage == null) {
        break missingId;
      }
      id = R.id.toolbarView;
      ConstraintLayout toolbarView = ViewBindings.findChildViewById((View)rootView, id);
      if (toolbarView == null) {
        break missingId;
      }
      // The cast of rootView comes last, so a non-ConstraintLayout root is reported as
      // ClassCastException only when all children exist.
      return new ActivityLanguageBinding((ConstraintLayout) rootView, adText, backImg, barrier,
          barrierBackIcon, btnContinue, cvAdContainer, binding_layoutIntro, layoutLanguage,
          loadingLayout, rvLanguage, toolbarView);
    }
    // The resource name, in package:type/entry form, makes the exception message identify the
    // view, for instance one ending in id/rvLanguage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
