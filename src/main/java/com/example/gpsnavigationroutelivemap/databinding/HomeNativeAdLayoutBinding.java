/*
 * Wraps the home_native_ad_layout, whose root CardView also serves as nativeAdContainer. inflate
 * creates the tree and delegates to bind. bind looks up four required children in order, wraps the
 * included layout in its own nested binding, and throws with the resource name of the first child
 * it cannot find. Because the container is the root itself, getRoot and nativeAdContainer return
 * the same CardView.
 */
package com.example.gpsnavigationroutelivemap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gpsnavigationroutelivemap.R;

public final class HomeNativeAdLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final FrameLayout flAdPlaceholder;

  /**
   * Nested binding over the included view; its inner views are reached through it.
   */
  @NonNull
  public final AdMainExitLayoutNewBinding include;

  @NonNull
  public final TextView loadingAd;

  @NonNull
  public final ConstraintLayout loadingCard;

  /**
   * Same object as rootView; it is set by casting the root, not by an ID lookup.
   */
  @NonNull
  public final CardView nativeAdContainer;

  private HomeNativeAdLayoutBinding(@NonNull CardView rootView,
      @NonNull FrameLayout flAdPlaceholder, @NonNull AdMainExitLayoutNewBinding include,
      @NonNull TextView loadingAd, @NonNull ConstraintLayout loadingCard,
      @NonNull CardView nativeAdContainer) {
    this.rootView = rootView;
    this.flAdPlaceholder = flAdPlaceholder;
    this.include = include;
    this.loadingAd = loadingAd;
    this.loadingCard = loadingCard;
    this.nativeAdContainer = nativeAdContainer;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeNativeAdLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment; the caller adds the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeNativeAdLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView below, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.home_native_ad_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeNativeAdLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its ID before searching; if flAdPlaceholder is found but include is not,
    // the exception names include and the nested binding is never built.
    missingId: {
      id = R.id.fl_adPlaceholder;
      FrameLayout flAdPlaceholder = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flAdPlaceholder == null) {
        break missingId;
      }

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // The nested bind runs only after the include view is found, and before loadingAd is
      // searched.
      AdMainExitLayoutNewBinding binding_include = AdMainExitLayoutNewBinding.bind(include);

      id = R.id.loadingAd;
      TextView loadingAd = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (loadingAd == null) {
        break missingId;
      }

      id = R.id.loadingCard;
      ConstraintLayout loadingCard = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (loadingCard == null) {
        break missingId;
      }

      // No ID lookup happens here, so this step cannot produce a missing-view error; a root that
      // is not a CardView throws ClassCastException instead.
      CardView nativeAdContainer = (CardView) rootView;

      return new HomeNativeAdLayoutBinding((CardView) rootView, flAdPlaceholder, binding_include,
          loadingAd, loadingCard, nativeAdContainer);
    }
    // Reached only through a break, with id holding the last ID that was searched and not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
