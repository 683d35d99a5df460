/*
 * Holds typed references to every required view of the compass screen layout, including a
 * CompassViewGp, a SwitchMaterial and a nested toolbar binding. Callers get an instance from
 * inflate, which always ends in bind, or call bind on a view tree that already exists. bind
 * resolves the children one by one in a fixed order and gives them to the private constructor. The
 * fields are final and never reassigned, and a missing child ends the call with an exception that
 * names its id, not with a partial object.
 */
package com.example.gpsnavigationroutelivemap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gpsnavigationroutelivemap.R;
import com.example.gpsnavigationroutelivemap.compass.CompassViewGp;
import com.google.android.material.switchmaterial.SwitchMaterial;

public final class ActivityShowCurrentCompassBinding implements ViewBinding {
  /**
   * Returned by getRoot. It holds the view passed to bind, cast to ConstraintLayout, so the
   * layout's top element must be that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView LAT;

  @NonNull
  public final TextView LATTv;

  @NonNull
  public final TextView LONTv;

  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final ConstraintLayout bannerContainer;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ConstraintLayout botomConFirst;

  @NonNull
  public final ConstraintLayout bottomCon;

  /**
   * A custom view type from this app. The lookup's result is cast to it on assignment, so a view
   * of another class under this id throws ClassCastException.
   */
  @NonNull
  public final CompassViewGp compass;

  @NonNull
  public final ConstraintLayout constLat;

  @NonNull
  public final ConstraintLayout constLon;

  @NonNull
  public final TextView eastTv;

  @NonNull
  public final TextView getDegreeTv;

  @NonNull
  public final TextView loadingTv;

  @NonNull
  public final SwitchMaterial lockData;

  @NonNull
  public final TextView northTv;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView sensingTv;

  @NonNull
  public final TextView shareView;

  @NonNull
  public final TextView southTv;

  /**
   * A nested binding made from the toolbar view, not the View itself, so toolbar children are
   * reached through its fields.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * Bound as plain View, as are view1 and view2, so no narrower type is checked or offered for
   * them.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final TextView westTv;

  /**
   * Private, so bind is the only route in. It receives only references bind has already checked
   * for null, and stores them unchanged.
   */
  private ActivityShowCurrentCompassBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView LAT, @NonNull TextView LATTv, @NonNull TextView LONTv,
      @NonNull FrameLayout adViewContainer, @NonNull ConstraintLayout bannerContainer,
      @NonNull Barrier barrier, @NonNull ConstraintLayout botomConFirst,
      @NonNull ConstraintLayout bottomCon, @NonNull CompassViewGp compass,
      @NonNull ConstraintLayout constLat, @NonNull ConstraintLayout constLon,
      @NonNull TextView eastTv, @NonNull TextView getDegreeTv, @NonNull TextView loadingTv,
      @NonNull SwitchMaterial lockData, @NonNull TextView northTv,
      @NonNull NestedScrollView scrollView, @NonNull TextView sensingTv,
      @NonNull TextView shareView, @NonNull TextView southTv, @NonNull ToolbarBinding toolbar,
      @NonNull View view, @NonNull View view1, @NonNull View view2, @NonNull TextView westTv) {
    this.rootView = rootView;
    this.LAT = LAT;
    this.LATTv = LATTv;
    this.LONTv = LONTv;
    this.adViewContainer = adViewContainer;
    this.bannerContainer = bannerContainer;
    this.barrier = barrier;
    this.botomConFirst = botomConFirst;
    this.bottomCon = bottomCon;
    this.compass = compass;
    this.constLat = constLat;
    this.constLon = constLon;
    this.eastTv = eastTv;
    this.getDegreeTv = getDegreeTv;
    this.loadingTv = loadingTv;
    this.lockData = lockData;
    this.northTv = northTv;
    this.scrollView = scrollView;
    this.sensingTv = sensingTv;
    this.shareView = shareView;
    this.southTv = southTv;
    this.toolbar = toolbar;
    this.view = view;
    this.view1 = view1;
    this.view2 = view2;
    this.westTv = westTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShowCurrentCompassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A parent may be given without attaching, so that it only supplies layout parameters. Passing
   * true with a null parent throws when addView is called.
   */
  @NonNull
  public static ActivityShowCurrentCompassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here is deliberate. Attaching inside inflate would return the parent rather than
    // the layout root, so attachment happens by hand below.
    View root = inflater.inflate(R.layout.activity_show_current_compass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads funnel here, so the missing-view check applies to freshly inflated
    // trees as well as existing ones.
    return bind(root);
  }

  @NonNull
  public static ActivityShowCurrentCompassBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    // Breaking out of this labeled block is the only way to reach the error. Completing all
    // lookups returns from inside the block instead.
    missingId: {
      // Setting id before each lookup keeps the failing id available after a break. For example,
      // if botom_con_first were absent, the six lookups before it pass and the message names
      // botom_con_first.
      id = R.id.LAT;
      TextView LAT = ViewBindings.findChildViewById(rootView, id);
      if (LAT == null) {
        break missingId;
      }

      id = R.id.LAT_tv;
      TextView LATTv = ViewBindings.findChildViewById(rootView, id);
      if (LATTv == null) {
        break missingId;
      }

      id = R.id.LON_tv;
      TextView LONTv = ViewBindings.findChildViewById(rootView, id);
      if (LONTv == null) {
        break missingId;
      }

      id = R.id.ad_view_container;
      FrameLayout adViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.banner_container;
      ConstraintLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.botom_con_first;
      ConstraintLayout botomConFirst = ViewBindings.findChildViewById(rootView, id);
      if (botomConFirst == null) {
        break missingId;
      }

      id = R.id.bottom_con;
      ConstraintLayout bottomCon = ViewBindings.findChildViewById(rootView, id);
      if (bottomCon == null) {
        break missingId;
      }

      id = R.id.compass;
      CompassViewGp compass = ViewBindings.findChildViewById(rootView, id);
      if (compass == null) {
        break missingId;
      }

      id = R.id.const_lat;
      ConstraintLayout constLat = ViewBindings.findChildViewById(rootView, id);
      if (constLat == null) {
        break missingId;
      }

      id = R.id.const_lon;
      ConstraintLayout constLon = ViewBindings.findChildViewById(rootView, id);
      if (constLon == null) {
        break missingId;
      }

      id = R.id.east_tv;
      TextView eastTv = ViewBindings.findChildViewById(rootView, id);
      if (eastTv == null) {
        break missingId;
      }

      id = R.id.getDegreeTv;
      TextView getDegreeTv = ViewBindings.findChildViewById(rootView, id);
      if (getDegreeTv == null) {
        break missingId;
      }

      id = R.id.loading_tv;
      TextView loadingTv = ViewBindings.findChildViewById(rootView, id);
      if (loadingTv == null) {
        break missingId;
      }

      id = R.id.lock_data;
      SwitchMaterial lockData = ViewBindings.findChildViewById(rootView, id);
      if (lockData == null) {
        break missingId;
      }

      id = R.id.north_tv;
      TextView northTv = ViewBindings.findChildViewById(rootView, id);
      if (northTv == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.sensing_tv;
      TextView sensingTv = ViewBindings.findChildViewById(rootView, id);
      if (sensingTv == null) {
        break missingId;
      }

      id = R.id.shareView;
      TextView shareView = ViewBindings.findChildViewById(rootView, id);
      if (shareView == null) {
        break missingId;
      }

      id = R.id.south_tv;
      TextView southTv = ViewBindings.findChildViewById(rootView, id);
      if (southTv == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Created as soon as the toolbar view is found, before view, view1, view2 and west_tv are
      // checked. A later failure discards it when the method throws.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.west_tv;
      TextView westTv = ViewBindings.findChildViewById(rootView, id);
      if (westTv == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, with binding_toolbar standing in for
      // the raw toolbar view. The cast fails with ClassCastException if the root is not a
      // ConstraintLayout.
      return new ActivityShowCurrentCompassBinding((ConstraintLayout) rootView, LAT, LATTv, LONTv,
          adViewContainer, bannerContainer, barrier, botomConFirst, bottomCon, compass, constLat,
          constLon, eastTv, getDegreeTv, loadingTv, lockData, northTv, scrollView, sensingTv,
          shareView, southTv, binding_toolbar, view, view1, view2, westTv);
    }
    // Turns the numeric id into a resource name for the message. id is assigned before every
    // break, so it is always set here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
