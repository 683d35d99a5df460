/*
 * Turns the layout resource activity_weather_new into an object whose final fields reference its
 * child views by their declared widget types. Both inflate overloads funnel into bind, which can
 * also be called directly on a tree inflated elsewhere. bind checks the ids one at a time in a
 * fixed order. It builds the object through the private constructor only when none is missing, and
 * otherwise throws, naming the first absent id. Every child is stored as the view itself, with no
 * nested binding built.
 */
package com.example.gpsnavigationroutelivemap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gpsnavigationroutelivemap.R;

/** View binding of `activity_weather_new.xml`. */
public final class ActivityWeatherNewBinding implements ViewBinding {
  /**
   * Private and typed as ConstraintLayout because bind casts the root to that type; callers reach
   * it only through getRoot, for example to pass to setContentView.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final ConstraintLayout bannerContainer;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final ImageView btnSearch;

  @NonNull
  public final EditText inputCity;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCurrentLoc;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivIconD1;

  @NonNull
  public final ImageView ivIconD2;

  @NonNull
  public final ImageView ivIconD3;

  @NonNull
  public final ConstraintLayout layoutCard;

  @NonNull
  public final ConstraintLayout layoutMain;

  @NonNull
  public final RelativeLayout layoutSearch;

  @NonNull
  public final TextView loadingTv;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Only located by bind, which sets neither an adapter nor a layout manager, so whoever holds the
   * binding must configure the list before it can show anything.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDateD1;

  @NonNull
  public final TextView tvDateD2;

  @NonNull
  public final TextView tvDateD3;

  @NonNull
  public final TextView tvDayD1;

  @NonNull
  public final TextView tvDayD2;

  @NonNull
  public final TextView tvDayD3;

  @NonNull
  public final TextView tvDegree;

  @NonNull
  public final TextView tvDegreeD1;

  @NonNull
  public final TextView tvDegreeD2;

  @NonNull
  public final TextView tvDegreeD3;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public static ActivityWeatherNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false; with no container, the inflater
    // supplies no parent-derived layout parameters for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWeatherNewBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
    // attachToRoot is always false in this call, so the inflater returns the layout root itself,
    // which bind needs; attaching is then done by hand. The parent still lets the inflater derive
    // layout parameters. It must be non-null whenever attachToParent is true, or addView fails
    // with NullPointerException.
    View root = inflater.inflate(R.layout.activity_weather_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Because bind runs after addView, a layout missing a required id leaves the root attached to
    // the parent when the exception is thrown.
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object that bind received, already cast to ConstraintLayout.
    return rootView;
  }

  /**
   * Only bind calls this private constructor, so the non-null guarantee on every field rests on
   * bind's checks. The argument order must match the call at the end of bind exactly: many
   * neighbouring parameters share a type, and a swap would still compile.
   */
  private ActivityWeatherNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adViewContainer, @NonNull ConstraintLayout bannerContainer,
      @NonNull Barrier barrier, @NonNull ImageView btnSearch, @NonNull EditText inputCity,
      @NonNull ImageView ivBack, @NonNull ImageView ivCurrentLoc, @NonNull ImageView ivIcon,
      @NonNull ImageView ivIconD1, @NonNull ImageView ivIconD2, @NonNull ImageView ivIconD3,
      @NonNull ConstraintLayout layoutCard, @NonNull ConstraintLayout layoutMain,
      @NonNull RelativeLayout layoutSearch, @NonNull TextView loadingTv,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvDate, @NonNull TextView tvDateD1, @NonNull TextView tvDateD2,
      @NonNull TextView tvDateD3, @NonNull TextView tvDayD1, @NonNull TextView tvDayD2,
      @NonNull TextView tvDayD3, @NonNull TextView tvDegree, @NonNull TextView tvDegreeD1,
      @NonNull TextView tvDegreeD2, @NonNull TextView tvDegreeD3, @NonNull TextView tvLocation,
      @NonNull TextView tvStatus, @NonNull View view1, @NonNull View view2) {
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
    this.bannerContainer = bannerContainer;
    this.barrier = barrier;
    this.btnSearch = btnSearch;
    this.inputCity = inputCity;
    this.ivBack = ivBack;
    this.ivCurrentLoc = ivCurrentLoc;
    this.ivIcon = ivIcon;
    this.ivIconD1 = ivIconD1;
    this.ivIconD2 = ivIconD2;
    this.ivIconD3 = ivIconD3;
    this.layoutCard = layoutCard;
    this.layoutMain = layoutMain;
    this.layoutSearch = layoutSearch;
    this.loadingTv = loadingTv;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.tvDate = tvDate;
    this.tvDateD1 = tvDateD1;
    this.tvDateD2 = tvDateD2;
    this.tvDateD3 = tvDateD3;
    this.tvDayD1 = tvDayD1;
    this.tvDayD2 = tvDayD2;
    this.tvDayD3 = tvDayD3;
    this.tvDegree = tvDegree;
    this.tvDegreeD1 = tvDegreeD1;
    this.tvDegreeD2 = tvDegreeD2;
    this.tvDegreeD3 = tvDegreeD3;
    this.tvLocation = tvLocation;
    this.tvStatus = tvStatus;
    this.view1 = view1;
    this.view2 = view2;
  }

  @NonNull
  public static ActivityWeatherNewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    // A break from any check jumps past the return to the lines that build the error, with id left
    // at the value just looked up. Example: with tvDayD2 and tvStatus both absent, tvDayD2 comes
    // first in the order, so only its name appears in the message.
    missingId: {
      id = R.id.ad_view_container;
      // ViewBindings.findChildViewById looks through the descendants of rootView and yields null
      // when the id is not found. Its generic result is cast to the field's type on assignment, so
      // a view of the wrong class throws ClassCastException instead of reaching the break.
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

      id = R.id.btn_search;
      ImageView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.input_city;
      EditText inputCity = ViewBindings.findChildViewById(rootView, id);
      if (inputCity == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivCurrentLoc;
      ImageView ivCurrentLoc = ViewBindings.findChildViewById(rootView, id);
      if (ivCurrentLoc == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivIconD1;
      ImageView ivIconD1 = ViewBindings.findChildViewById(rootView, id);
      if (ivIconD1 == null) {
        break missingId;
      }

      id = R.id.ivIconD2;
      ImageView ivIconD2 = ViewBindings.findChildViewById(rootView, id);
      if (ivIconD2 == null) {
        break missingId;
      }

      id = R.id.ivIconD3;
      ImageView ivIconD3 = ViewBindings.findChildViewById(rootView, id);
      if (ivIconD3 == null) {
        break missingId;
      }

      id = R.id.layoutCard;
      ConstraintLayout layoutCard = ViewBindings.findChildViewById(rootView, id);
      if (layoutCard == null) {
        break missingId;
      }

      id = R.id.layoutMain;
      ConstraintLayout layoutMain = ViewBindings.findChildViewById(rootView, id);
      if (layoutMain == null) {
        break missingId;
      }

      id = R.id.layoutSearch;
      RelativeLayout layoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearch == null) {
        break missingId;
      }

      id = R.id.loading_tv;
      TextView loadingTv = ViewBindings.findChildViewById(rootView, id);
      if (loadingTv == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      // The D1 to D3 groups are bound one kind at a time (dates, then days, then degrees), so when
      // several are missing, the reported one is chosen by kind before index.
      id = R.id.tvDateD1;
      TextView tvDateD1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDateD1 == null) {
        break missingId;
      }

      id = R.id.tvDateD2;
      TextView tvDateD2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDateD2 == null) {
        break missingId;
      }

      id = R.id.tvDateD3;
      TextView tvDateD3 = ViewBindings.findChildViewById(rootView, id);
      if (tvDateD3 == null) {
        break missingId;
      }

      id = R.id.tvDayD1;
      TextView tvDayD1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDayD1 == null) {
        break missingId;
      }

      id = R.id.tvDayD2;
      TextView tvDayD2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDayD2 == null) {
        break missingId;
      }

      id = R.id.tvDayD3;
      TextView tvDayD3 = ViewBindings.findChildViewById(rootView, id);
      if (tvDayD3 == null) {
        break missingId;
      }

      id = R.id.tvDegree;
      TextView tvDegree = ViewBindings.findChildViewById(rootView, id);
      if (tvDegree == null) {
        break missingId;
      }

      id = R.id.tvDegreeD1;
      TextView tvDegreeD1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDegreeD1 == null) {
        break missingId;
      }

      id = R.id.tvDegreeD2;
      TextView tvDegreeD2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDegreeD2 == null) {
        break missingId;
      }

      id = R.id.tvDegreeD3;
      TextView tvDegreeD3 = ViewBindings.findChildViewById(rootView, id);
      if (tvDegreeD3 == null) {
        break missingId;
      }

      id = R.id.tvLocation;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // view1 and view2 are bound as plain View, so any view class satisfies the lookup and only
      // absence can fail it.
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

      // Reached only after all lookups succeed. The cast of rootView to ConstraintLayout is the
      // one check here not guarded by a break, so a root of another class fails with
      // ClassCastException.
      return new ActivityWeatherNewBinding((ConstraintLayout) rootView, adViewContainer,
          bannerContainer, barrier, btnSearch, inputCity, ivBack, ivCurrentLoc, ivIcon, ivIconD1,
          ivIconD2, ivIconD3, layoutCard, layoutMain, layoutSearch, loadingTv, progressBar,
          recyclerView, tvDate, tvDateD1, tvDateD2, tvDateD3, tvDayD1, tvDayD2, tvDayD3, tvDegree,
          tvDegreeD1, tvDegreeD2, tvDegreeD3, tvLocation, tvStatus, view1, view2);
    }
    // getResourceName converts the integer id to a name of the form package:id/entry, resolved
    // against rootView's resources; an id unknown to those resources would make it throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The caller receives either a complete binding or this exception, never null or a partly
    // filled object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
