/*
 * Wraps the exit_app layout so callers reach its views through typed fields instead of repeated
 * lookups. Callers either call inflate, which creates the view tree and then binds it, or call
 * bind on a tree that already exists. Both paths end in one private constructor that stores every
 * reference. bind checks each required child in a fixed order, stops at the first one it cannot
 * find, and throws with that view's resource name. The included ad layout is wrapped in its own
 * nested binding, so its views are reached through the include field.
 */
package com.example.gpsnavigationroutelivemap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gpsnavigationroutelivemap.R;

public final class ExitAppBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; it is typed LinearLayout because bind casts the
   * root view to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView exitNo;

  @NonNull
  public final TextView exitYes;

  @NonNull
  public final FrameLayout flAdPlaceholder;

  /**
   * Nested binding built from the view with ID include; it is not a view itself.
   */
  @NonNull
  public final AdMainExitLayoutNewBinding include;

  @NonNull
  public final TextView loadingAd;

  @NonNull
  public final ConstraintLayout loadingCard;

  @NonNull
  public final TextView msg;

  @NonNull
  public final CardView nativeAdContainer;

  @NonNull
  public final TextView title;

  private ExitAppBinding(@NonNull LinearLayout rootView, @NonNull TextView exitNo,
      @NonNull TextView exitYes, @NonNull FrameLayout flAdPlaceholder,
      @NonNull AdMainExitLayoutNewBinding include, @NonNull TextView loadingAd,
      @NonNull ConstraintLayout loadingCard, @NonNull TextView msg,
      @NonNull CardView nativeAdContainer, @NonNull TextView title) {
    this.rootView = rootView;
    this.exitNo = exitNo;
    this.exitYes = exitYes;
    this.flAdPlaceholder = flAdPlaceholder;
    this.include = include;
    this.loadingAd = loadingAd;
    this.loadingCard = loadingCard;
    this.msg = msg;
    this.nativeAdContainer = nativeAdContainer;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExitAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the root gets no layout params from a parent and
    // the caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExitAppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates against the parent so layout params are resolved from it, but never attaches here;
    // any attachment is done by addView below, so parent must be non-null whenever attachToParent
    // is true or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.exit_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExitAppBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its ID to id before searching, so a break leaves id holding the first
    // missing view's ID; for example, if exitNo is found but exitYes is not, the message names
    // exitYes and the later views are never searched.
    missingId: {
      id = R.id.exitNo;
      // The cast assumes the layout declares this type; a view of another type with the same ID
      // throws ClassCastException instead of the NullPointerException below.
      TextView exitNo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (exitNo == null) {
        break missingId;
      }

      id = R.id.exitYes;
      TextView exitYes = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (exitYes == null) {
        break missingId;
      }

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
      // The included subtree is bound as soon as it is found, before loadingAd is checked, so any
      // exception from that nested bind surfaces first.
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

      id = R.id.msg;
      TextView msg = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (msg == null) {
        break missingId;
      }

      id = R.id.native_ad_container;
      CardView nativeAdContainer = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (nativeAdContainer == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; the root is cast to LinearLayout, so a tree
      // with a different root type throws ClassCastException here.
      return new ExitAppBinding((LinearLayout) rootView, exitNo, exitYes, flAdPlaceholder,
          binding_include, loadingAd, loadingCard, msg, nativeAdContainer, title);
    }
    // getResourceName turns the numeric ID into its full resource name for the message, and throws
    // Resources.NotFoundException if the ID cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
