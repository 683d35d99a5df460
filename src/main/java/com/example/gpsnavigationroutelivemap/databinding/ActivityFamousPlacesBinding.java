/*
 * Binds the famous-places list screen: a RecyclerView of places, a loading overlay, an ad card
 * with its label, a barrier and an included toolbar. inflate creates the tree from
 * activity_famous_places and passes it to bind. bind resolves each view in order, wraps the
 * toolbar in a ToolbarBinding and then builds the binding. A missing id ends in an exception
 * naming that id, so a returned binding always has every field set.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gpsnavigationroutelivemap.R;
import com.google.android.material.card.MaterialCardView;

/**
 * A Java {@link ViewBinding} for XML layout file {@link R.layout#activity_famous_places}.
 */
public final class ActivityFamousPlacesBinding implements ViewBinding {
  /** A reference to the root view. */
  @NonNull
  private final ConstraintLayout rootView;

  /** ID: {@code R.id.ad_text}. */
  @NonNull
  public final TextView adText;

  /** ID: {@code R.id.barrier}. */
  @NonNull
  public final Barrier barrier;

  /** ID: {@code R.id.cv_ad_container}. */
  @NonNull
  public final MaterialCardView cvAdContainer;

  /** ID: {@code R.id.famousPlacesRecyclerView}. */
  @NonNull
  public final RecyclerView famousPlacesRecyclerView;

  /** ID: {@code R.id.loading_layout}. */
  @NonNull
  public final FrameLayout loadingLayout;

  /** ID: {@code R.id.toolbar}. */
  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * Private; bind is the only caller and supplies references that are already known to be
   * non-null.
   */
  private ActivityFamousPlacesBinding(@NonNull ConstraintLayout rootView, @NonNull TextView adText,
      @NonNull Barrier barrier, @NonNull MaterialCardView cvAdContainer,
      @NonNull RecyclerView famousPlacesRecyclerView, @NonNull FrameLayout loadingLayout,
      @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.adText = adText;
    this.barrier = barrier;
    this.cvAdContainer = cvAdContainer;
    this.famousPlacesRecyclerView = famousPlacesRecyclerView;
    this.loadingLayout = loadingLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFamousPlacesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFamousPlacesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Inflated without attaching so parent contributes only layout params; if attachToRoot is
    // true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_famous_places, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    // The binding is created after attachment, so a missing view throws with the root already in
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityFamousPlacesBinding bind(@NonNull View rootView) {
    // Set before each lookup, so on a break it still holds the id that was not found.
    int id;
    missingId: {
      // Lookups run in a fixed order, so if both ad_text and loading_layout were absent, ad_text
      // would be the one reported.
      id = R.id.ad_text;
      TextView adText = ViewBindings.findChildViewById(rootView, id);
      if (adText == null) {
        break missingId;
      }

      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.cv_ad_container;
      MaterialCardView cvAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (cvAdContainer == null) {
        break missingId;
      }

      id = R.id.famousPlacesRecyclerView;
      RecyclerView famousPlacesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (famousPlacesRecyclerView == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      FrameLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar is an included layout, fetched as a plain View so its children can be bound by
      // ToolbarBinding.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Builds the nested binding from the toolbar subtree; this is the last lookup, so success
      // here leads straight to construction.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // The cast requires the layout root to be a ConstraintLayout and throws ClassCastException
      // otherwise.
      return new ActivityFamousPlacesBinding((ConstraintLayout) rootView, adText, barrier,
          cvAdContainer, famousPlacesRecyclerView, loadingLayout, binding_toolbar);
    }
    // Resolves the failing numeric id to its resource name so the message says which view was
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
