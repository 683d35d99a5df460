/*
 * Binds the layout_onboarding layout, with a pager, a tab strip and two text views, to typed
 * fields. The inflate overloads inflate that resource and pass the root to bind, which finds each
 * child by id and builds an instance only when every one exists. A missing child ends binding with
 * a NullPointerException that names its id.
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
import androidx.viewpager2.widget.ViewPager2;

import com.example.gpsnavigationroutelivemap.R;
import com.google.android.material.tabs.TabLayout;

public final class LayoutOnboardingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView buttonSkip;

  @NonNull
  public final TextView goNextIntro;

  @NonNull
  public final ViewPager2 mypager;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Reached only from bind, after every lookup succeeded, so no field is ever null.
   */
  private LayoutOnboardingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView buttonSkip, @NonNull TextView goNextIntro, @NonNull ViewPager2 mypager,
      @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.buttonSkip = buttonSkip;
    this.goNextIntro = goNextIntro;
    this.mypager = mypager;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the inflated root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false still lets the inflater derive the root's layout
    // params from it; with attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.layout_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOnboardingBinding bind(@NonNull View rootView) {
    // Records the id currently being looked up, so a break reports the exact view that failed.
    int id;
    missingId: {
      // The order of checks decides which id is reported when several are absent: button_skip is
      // tried before goNextIntro, mypager and tab_layout.
      id = R.id.button_skip;
      TextView buttonSkip = ViewBindings.findChildViewById(rootView, id);
      if (buttonSkip == null) {
        break missingId;
      }

      id = R.id.goNextIntro;
      TextView goNextIntro = ViewBindings.findChildViewById(rootView, id);
      if (goNextIntro == null) {
        break missingId;
      }

      id = R.id.mypager;
      ViewPager2 mypager = ViewBindings.findChildViewById(rootView, id);
      if (mypager == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // The root cast happens only after all four lookups succeed, so a wrong root type surfaces
      // as ClassCastException only when the children exist.
      return new LayoutOnboardingBinding((ConstraintLayout) rootView, buttonSkip, goNextIntro,
          mypager, tabLayout);
    }
    // Reached only through a break; builds the message from the readable resource name of the last
    // id tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
