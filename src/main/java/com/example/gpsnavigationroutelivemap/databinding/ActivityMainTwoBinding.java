/*
 * Wraps the views of the activity_main_two layout, whose root is an AdvanceDrawerLayout, in one
 * object with a typed final field per view. Both inflate overloads build the view tree and pass it
 * to bind, which also accepts a tree inflated elsewhere. bind resolves each child id in a fixed
 * order and either returns a complete instance or throws, naming the first id it could not find.
 */
package com.example.gpsnavigationroutelivemap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.example.gpsnavigationroutelivemap.R;
import com.google.android.material.navigation.NavigationView;
import com.infideap.drawerbehavior.AdvanceDrawerLayout;

public final class ActivityMainTwoBinding implements ViewBinding {
  /**
   * Holds the same object as drawerLayout, because bind passes the root view for both constructor
   * arguments.
   */
  @NonNull
  private final AdvanceDrawerLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final TextView appName;

  @NonNull
  public final ImageView btnLanguage;

  @NonNull
  public final ConstraintLayout buttonsLayout;

  @NonNull
  public final AdvanceDrawerLayout drawerLayout;

  @NonNull
  public final ConstraintLayout firstCons;

  @NonNull
  public final TextView loadingTv;

  /**
   * Bound to the view with id loading_tv_, whereas loadingTv holds the view with id loading_tv.
   */
  @NonNull
  public final TextView loadingTv1;

  @NonNull
  public final ConstraintLayout loadingTvFirst;

  @NonNull
  public final ImageView navBtn;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Private, so bind is the only way to get an instance, and bind calls this only after each
   * looked-up view was non-null.
   */
  private ActivityMainTwoBinding(@NonNull AdvanceDrawerLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull TextView appName,
      @NonNull ImageView btnLanguage, @NonNull ConstraintLayout buttonsLayout,
      @NonNull AdvanceDrawerLayout drawerLayout, @NonNull ConstraintLayout firstCons,
      @NonNull TextView loadingTv, @NonNull TextView loadingTv1,
      @NonNull ConstraintLayout loadingTvFirst, @NonNull ImageView navBtn,
      @NonNull NavigationView navView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.appName = appName;
    this.btnLanguage = btnLanguage;
    this.buttonsLayout = buttonsLayout;
    this.drawerLayout = drawerLayout;
    this.firstCons = firstCons;
    this.loadingTv = loadingTv;
    this.loadingTv1 = loadingTv1;
    this.loadingTvFirst = loadingTvFirst;
    this.navBtn = navBtn;
    this.navView = navView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public AdvanceDrawerLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root gets no layout params from a parent and stays unattached
   * until the caller places it, for example with setContentView(getRoot()).
   */
  @NonNull
  public static ActivityMainTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because true makes LayoutInflater return the
    // parent instead of the new root, and bind would then search the wrong view; a given parent
    // still supplies the root's layout params.
    View root = inflater.inflate(R.layout.activity_main_two, parent, false);
    // Requires a non-null parent when true; with parent null, addView is called on null and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ids in the order written below and stops at the first miss: if both appName and nav_btn
   * are absent, the message names appName only.
   */
  @NonNull
  public static ActivityMainTwoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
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

      id = R.id.btnLanguage;
      ImageView btnLanguage = ViewBindings.findChildViewById(rootView, id);
      if (btnLanguage == null) {
        break missingId;
      }

      id = R.id.buttonsLayout;
      ConstraintLayout buttonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonsLayout == null) {
        break missingId;
      }

      // Taken from the root itself instead of a child lookup; a root that is not an
      // AdvanceDrawerLayout throws ClassCastException here, but only after the four earlier ids
      // were found.
      AdvanceDrawerLayout drawerLayout = (AdvanceDrawerLayout) rootView;

      id = R.id.firstCons;
      ConstraintLayout firstCons = ViewBindings.findChildViewById(rootView, id);
      if (firstCons == null) {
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

      id = R.id.nav_btn;
      ImageView navBtn = ViewBindings.findChildViewById(rootView, id);
      if (navBtn == null) {
        break missingId;
      }

      id = R.id.nav_view;
      NavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ActivityMainTwoBinding((AdvanceDrawerLayout) rootView, animationView, appName,
          btnLanguage, buttonsLayout, drawerLayout, firstCons, loadingTv, loadingTv1,
          loadingTvFirst, navBtn, navView, recyclerView);
    }
    // Reached only through a break, when id holds the first missing view's id; getResourceName
    // turns it into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
