/*
 * Binds the near-places list layout to typed references for its views. inflate builds the view
 * tree from activity_near_places_list and passes it to bind. bind looks up eight required child
 * views by id and returns a binding that holds them, or throws naming the first one it cannot
 * find. A binding cannot change once built, and getRoot returns the same view that bind received.
 */
package com.example.gpsnavigationroutelivemap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gpsnavigationroutelivemap.R;

public final class ActivityNearPlacesListBinding implements ViewBinding {
  /**
   * Holds the view given to bind, cast to ConstraintLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView Tv;

  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final ConstraintLayout bannerContainer;

  @NonNull
  public final TextView noDataTv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout topCon;

  @NonNull
  public final TextView tvLoadingAd;

  private ActivityNearPlacesListBinding(@NonNull ConstraintLayout rootView, @NonNull TextView Tv,
      @NonNull FrameLayout adViewContainer, @NonNull ImageView backImg,
      @NonNull ConstraintLayout bannerContainer, @NonNull TextView noDataTv,
      @NonNull RecyclerView recyclerView, @NonNull ConstraintLayout topCon,
      @NonNull TextView tvLoadingAd) {
    this.rootView = rootView;
    this.Tv = Tv;
    this.adViewContainer = adViewContainer;
    this.backImg = backImg;
    this.bannerContainer = bannerContainer;
    this.noDataTv = noDataTv;
    this.recyclerView = recyclerView;
    this.topCon = topCon;
    this.tvLoadingAd = tvLoadingAd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNearPlacesListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNearPlacesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the view, while a non-null parent still
    // supplies layout params for the root; the view is attached below only when asked.
    View root = inflater.inflate(R.layout.activity_near_places_list, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, or the cast in the constructor call throws
   * ClassCastException; each id is searched for among rootView's descendants.
   */
  @NonNull
  public static ActivityNearPlacesListBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its id for the error message.
    int id;
    missingId: {
      // Checks run in field order, so the error names only the first missing id; if both _tv and
      // recycler_view are absent, the message names _tv.
      id = R.id._tv;
      TextView _tv = ViewBindings.findChildViewById(rootView, id);
      if (_tv == null) {
        break missingId;
      }

      id = R.id.ad_view_container;
      FrameLayout adViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.back_img;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.banner_container;
      ConstraintLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.noData_tv;
      TextView noDataTv = ViewBindings.findChildViewById(rootView, id);
      if (noDataTv == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.top_con;
      ConstraintLayout topCon = ViewBindings.findChildViewById(rootView, id);
      if (topCon == null) {
        break missingId;
      }

      id = R.id.tv_loading_ad;
      TextView tvLoadingAd = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadingAd == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed, so every field in the binding is non-null.
      return new ActivityNearPlacesListBinding((ConstraintLayout) rootView, _tv, adViewContainer,
          backImg, bannerContainer, noDataTv, recyclerView, topCon, tvLoadingAd);
    }
    // id still holds the id of the lookup that failed; getResourceName turns it into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
