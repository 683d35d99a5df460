/*
 * Binds the main_test layout, whose root is a DrawerLayout, to typed fields so callers reach each
 * child view without their own lookups. A caller either inflates the layout through one of the
 * inflate overloads, which pass the new view to bind, or hands an already inflated view straight
 * to bind. bind resolves every listed id against that root in a fixed order and builds an instance
 * only when all of them are found. The first missing id ends the search and is reported by name in
 * a NullPointerException. Every field is final and set once in the private constructor, so an
 * instance never changes after bind returns.
 */
package com.example.gpsnavigationroutelivemap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.example.gpsnavigationroutelivemap.R;
import com.google.android.material.navigation.NavigationView;

/**
 * Holds one reference per bound view; instances come only from bind, because the constructor is
 * private.
 */
public final class MainTestBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot; the drawerLayout field holds this same object.
   */
  @NonNull
  private final DrawerLayout rootView;

  /**
   * Bound to R.id.ad_loading_View, whose casing differs from the field name, so search the layout
   * by that id rather than by the field.
   */
  @NonNull
  public final ConstraintLayout adLoadingView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final TextView appName;

  @NonNull
  public final ImageView areaBtn;

  @NonNull
  public final TextView areaTv;

  @NonNull
  public final ConstraintLayout areaView;

  @NonNull
  public final ConstraintLayout bannerContainer;

  @NonNull
  public final ConstraintLayout bottomView;

  @NonNull
  public final ImageView compassBtn;

  @NonNull
  public final TextView compassTv;

  @NonNull
  public final ConstraintLayout compassView;

  @NonNull
  public final ImageView currentBtn;

  @NonNull
  public final TextView currentTv;

  @NonNull
  public final ConstraintLayout currentView;

  /**
   * Not looked up: bind casts rootView to DrawerLayout, so this is the same object getRoot
   * returns.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final ConstraintLayout firstCons;

  @NonNull
  public final FrameLayout flAdPlaceholder;

  @NonNull
  public final TextView loadingTv;

  /**
   * Bound to R.id.loading_tv_, not to an id named loading_tv1, so the layout id and the field name
   * do not match.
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
  public final ImageView nearbyBtn;

  @NonNull
  public final TextView nearbyTv;

  @NonNull
  public final ConstraintLayout nearbyView;

  @NonNull
  public final ImageView parkingBtn;

  @NonNull
  public final TextView parkingTv;

  /**
   * Declared as a TextView, while routeNavigationTv below is an ImageView; callers must use the
   * API of the declared type, and the layout must hold those types at these ids.
   */
  @NonNull
  public final TextView routeNavigationBtn;

  @NonNull
  public final ImageView routeNavigationTv;

  @NonNull
  public final ConstraintLayout routeNavigationView;

  @NonNull
  public final ImageView savedAreaBtn;

  @NonNull
  public final TextView savedAreaTv;

  @NonNull
  public final ConstraintLayout savedAreaView;

  @NonNull
  public final ScrollView scrool;

  @NonNull
  public final ConstraintLayout secondCon;

  @NonNull
  public final ImageView trafficLocatorBtn;

  @NonNull
  public final TextView trafficLocatorTv;

  @NonNull
  public final ConstraintLayout trafficLocatorView;

  @NonNull
  public final ImageView weatherBtn;

  @NonNull
  public final TextView weatherTv;

  @NonNull
  public final ConstraintLayout weatherView;

  private MainTestBinding(@NonNull DrawerLayout rootView, @NonNull ConstraintLayout adLoadingView,
      @NonNull LottieAnimationView animationView, @NonNull TextView appName,
      @NonNull ImageView areaBtn, @NonNull TextView areaTv, @NonNull ConstraintLayout areaView,
      @NonNull ConstraintLayout bannerContainer, @NonNull ConstraintLayout bottomView,
      @NonNull ImageView compassBtn, @NonNull TextView compassTv,
      @NonNull ConstraintLayout compassView, @NonNull ImageView currentBtn,
      @NonNull TextView currentTv, @NonNull ConstraintLayout currentView,
      @NonNull DrawerLayout drawerLayout, @NonNull ConstraintLayout firstCons,
      @NonNull FrameLayout flAdPlaceholder, @NonNull TextView loadingTv,
      @NonNull TextView loadingTv1, @NonNull ConstraintLayout loadingTvFirst,
      @NonNull ImageView navBtn, @NonNull NavigationView navView, @NonNull ImageView nearbyBtn,
      @NonNull TextView nearbyTv, @NonNull ConstraintLayout nearbyView,
      @NonNull ImageView parkingBtn, @NonNull TextView parkingTv,
      @NonNull TextView routeNavigationBtn, @NonNull ImageView routeNavigationTv,
      @NonNull ConstraintLayout routeNavigationView, @NonNull ImageView savedAreaBtn,
      @NonNull TextView savedAreaTv, @NonNull ConstraintLayout savedAreaView,
      @NonNull ScrollView scrool, @NonNull ConstraintLayout secondCon,
      @NonNull ImageView trafficLocatorBtn, @NonNull TextView trafficLocatorTv,
      @NonNull ConstraintLayout trafficLocatorView, @NonNull ImageView weatherBtn,
      @NonNull TextView weatherTv, @NonNull ConstraintLayout weatherView) {
    // Each argument goes to the field of the same name, so the argument order here must match the
    // call at the end of bind.
    this.rootView = rootView;
    this.adLoadingView = adLoadingView;
    this.animationView = animationView;
    this.appName = appName;
    this.areaBtn = areaBtn;
    this.areaTv = areaTv;
    this.areaView = areaView;
    this.bannerContainer = bannerContainer;
    this.bottomView = bottomView;
    this.compassBtn = compassBtn;
    this.compassTv = compassTv;
    this.compassView = compassView;
    this.currentBtn = currentBtn;
    this.currentTv = currentTv;
    this.currentView = currentView;
    this.drawerLayout = drawerLayout;
    this.firstCons = firstCons;
    this.flAdPlaceholder = flAdPlaceholder;
    this.loadingTv = loadingTv;
    this.loadingTv1 = loadingTv1;
    this.loadingTvFirst = loadingTvFirst;
    this.navBtn = navBtn;
    this.navView = navView;
    this.nearbyBtn = nearbyBtn;
    this.nearbyTv = nearbyTv;
    this.nearbyView = nearbyView;
    this.parkingBtn = parkingBtn;
    this.parkingTv = parkingTv;
    this.routeNavigationBtn = routeNavigationBtn;
    this.routeNavigationTv = routeNavigationTv;
    this.routeNavigationView = routeNavigationView;
    this.savedAreaBtn = savedAreaBtn;
    this.savedAreaTv = savedAreaTv;
    this.savedAreaView = savedAreaView;
    this.scrool = scrool;
    this.secondCon = secondCon;
    this.trafficLocatorBtn = trafficLocatorBtn;
    this.trafficLocatorTv = trafficLocatorTv;
    this.trafficLocatorView = trafficLocatorView;
    this.weatherBtn = weatherBtn;
    this.weatherTv = weatherTv;
    this.weatherView = weatherView;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    // Typed as DrawerLayout rather than View, so callers need no cast; it is the same object as
    // drawerLayout.
    return rootView;
  }

  @NonNull
  public static MainTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the layout_ attributes on the root in the layout file are not applied
    // and the view is left unattached; the caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout root itself rather than the
    // parent; a non-null parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.main_test, parent, false);
    if (attachToParent) {
      // Attaches by hand only when asked; parent must then be non-null, since addView is called on
      // it without a check.
      parent.addView(root);
    }
    // bind performs the same lookups whether or not the root was attached.
    return bind(root);
  }

  @NonNull
  public static MainTestBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out of the block with the id of the missing view.
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it still names the view that was not
      // found; if area_btn is missing, the first three lookups pass, id equals R.id.area_btn at
      // the break, and that id's name goes into the message.
      id = R.id.ad_loading_View;
      // findChildViewById searches the descendants of rootView and returns null when none carries
      // the id.
      ConstraintLayout adLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (adLoadingView == null) {
        break missingId;
      }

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

      id = R.id.area_btn;
      ImageView areaBtn = ViewBindings.findChildViewById(rootView, id);
      if (areaBtn == null) {
        break missingId;
      }

      id = R.id.area_tv;
      TextView areaTv = ViewBindings.findChildViewById(rootView, id);
      if (areaTv == null) {
        break missingId;
      }

      id = R.id.area_view;
      ConstraintLayout areaView = ViewBindings.findChildViewById(rootView, id);
      if (areaView == null) {
        break missingId;
      }

      id = R.id.banner_container;
      ConstraintLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.bottom_view;
      ConstraintLayout bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.compass_btn;
      ImageView compassBtn = ViewBindings.findChildViewById(rootView, id);
      if (compassBtn == null) {
        break missingId;
      }

      id = R.id.compass_tv;
      TextView compassTv = ViewBindings.findChildViewById(rootView, id);
      if (compassTv == null) {
        break missingId;
      }

      id = R.id.compass_view;
      ConstraintLayout compassView = ViewBindings.findChildViewById(rootView, id);
      if (compassView == null) {
        break missingId;
      }

      id = R.id.current_btn;
      ImageView currentBtn = ViewBindings.findChildViewById(rootView, id);
      if (currentBtn == null) {
        break missingId;
      }

      id = R.id.current_tv;
      TextView currentTv = ViewBindings.findChildViewById(rootView, id);
      if (currentTv == null) {
        break missingId;
      }

      id = R.id.current_view;
      ConstraintLayout currentView = ViewBindings.findChildViewById(rootView, id);
      if (currentView == null) {
        break missingId;
      }

      // The root is reused instead of looked up; if the layout root is not a DrawerLayout, this
      // cast throws ClassCastException, but only after the fourteen lookups above have all
      // succeeded.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.firstCons;
      ConstraintLayout firstCons = ViewBindings.findChildViewById(rootView, id);
      if (firstCons == null) {
        break missingId;
      }

      id = R.id.fl_adPlaceholder;
      FrameLayout flAdPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (flAdPlaceholder == null) {
        break missingId;
      }

      id = R.id.loading_tv;
      TextView loadingTv = ViewBindings.findChildViewById(rootView, id);
      if (loadingTv == null) {
        break missingId;
      }

      // The id ends in an underscore, while the field that receives the view is loadingTv1.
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

      id = R.id.nearby_btn;
      ImageView nearbyBtn = ViewBindings.findChildViewById(rootView, id);
      if (nearbyBtn == null) {
        break missingId;
      }

      id = R.id.nearby_tv;
      TextView nearbyTv = ViewBindings.findChildViewById(rootView, id);
      if (nearbyTv == null) {
        break missingId;
      }

      id = R.id.nearby_view;
      ConstraintLayout nearbyView = ViewBindings.findChildViewById(rootView, id);
      if (nearbyView == null) {
        break missingId;
      }

      id = R.id.parking_btn;
      ImageView parkingBtn = ViewBindings.findChildViewById(rootView, id);
      if (parkingBtn == null) {
        break missingId;
      }

      id = R.id.parking_tv;
      TextView parkingTv = ViewBindings.findChildViewById(rootView, id);
      if (parkingTv == null) {
        break missingId;
      }

      // The found view is assigned to a TextView; a view of another type at this id throws
      // ClassCastException here instead of taking the missing-id path.
      id = R.id.routeNavigation_btn;
      TextView routeNavigationBtn = ViewBindings.findChildViewById(rootView, id);
      if (routeNavigationBtn == null) {
        break missingId;
      }

      id = R.id.routeNavigation_tv;
      ImageView routeNavigationTv = ViewBindings.findChildViewById(rootView, id);
      if (routeNavigationTv == null) {
        break missingId;
      }

      id = R.id.routeNavigation_view;
      ConstraintLayout routeNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (routeNavigationView == null) {
        break missingId;
      }

      id = R.id.saved_area_btn;
      ImageView savedAreaBtn = ViewBindings.findChildViewById(rootView, id);
      if (savedAreaBtn == null) {
        break missingId;
      }

      id = R.id.saved_area_tv;
      TextView savedAreaTv = ViewBindings.findChildViewById(rootView, id);
      if (savedAreaTv == null) {
        break missingId;
      }

      id = R.id.saved_area_view;
      ConstraintLayout savedAreaView = ViewBindings.findChildViewById(rootView, id);
      if (savedAreaView == null) {
        break missingId;
      }

      id = R.id.scrool;
      ScrollView scrool = ViewBindings.findChildViewById(rootView, id);
      if (scrool == null) {
        break missingId;
      }

      id = R.id.second_con;
      ConstraintLayout secondCon = ViewBindings.findChildViewById(rootView, id);
      if (secondCon == null) {
        break missingId;
      }

      id = R.id.traffic_locator_btn;
      ImageView trafficLocatorBtn = ViewBindings.findChildViewById(rootView, id);
      if (trafficLocatorBtn == null) {
        break missingId;
      }

      id = R.id.traffic_locator_tv;
      TextView trafficLocatorTv = ViewBindings.findChildViewById(rootView, id);
      if (trafficLocatorTv == null) {
        break missingId;
      }

      id = R.id.traffic_locator_view;
      ConstraintLayout trafficLocatorView = ViewBindings.findChildViewById(rootView, id);
      if (trafficLocatorView == null) {
        break missingId;
      }

      id = R.id.weather_btn;
      ImageView weatherBtn = ViewBindings.findChildViewById(rootView, id);
      if (weatherBtn == null) {
        break missingId;
      }

      id = R.id.weather_tv;
      TextView weatherTv = ViewBindings.findChildViewById(rootView, id);
      if (weatherTv == null) {
        break missingId;
      }

      id = R.id.weather_view;
      ConstraintLayout weatherView = ViewBindings.findChildViewById(rootView, id);
      if (weatherView == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null; the root is cast again here to the same
      // DrawerLayout already held in drawerLayout.
      return new MainTestBinding((DrawerLayout) rootView, adLoadingView, animationView, appName,
          areaBtn, areaTv, areaView, bannerContainer, bottomView, compassBtn, compassTv,
          compassView, currentBtn, currentTv, currentView, drawerLayout, firstCons, flAdPlaceholder,
          loadingTv, loadingTv1, loadingTvFirst, navBtn, navView, nearbyBtn, nearbyTv, nearbyView,
          parkingBtn, parkingTv, routeNavigationBtn, routeNavigationTv, routeNavigationView,
          savedAreaBtn, savedAreaTv, savedAreaView, scrool, secondCon, trafficLocatorBtn,
          trafficLocatorTv, trafficLocatorView, weatherBtn, weatherTv, weatherView);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full name, of
    // the form package:id/entry, so the message shows which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported, so fixing it may reveal the next one on the following
    // run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
