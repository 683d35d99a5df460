/*
 * Binds the recent_item layout: an AppCompatImageView and a TextView found under a
 * ConstraintLayout root, which is also exposed as searchLayout. Both inflate overloads build the
 * tree and pass it to bind. bind looks up clearBtn, then places, and throws a NullPointerException
 * naming the first one absent.
 */
package com.example.gpsnavigationroutelivemap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gpsnavigationroutelivemap.R;

public final class RecentItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView clearBtn;

  @NonNull
  public final TextView places;

  /**
   * The root itself rather than a child, so it and getRoot() are the same object.
   */
  @NonNull
  public final ConstraintLayout searchLayout;

  private RecentItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView clearBtn, @NonNull TextView places,
      @NonNull ConstraintLayout searchLayout) {
    this.rootView = rootView;
    this.clearBtn = clearBtn;
    this.places = places;
    this.searchLayout = searchLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent shapes layout parameters only. The root is added to it just when attachToParent is
   * true, which then requires a non-null parent.
   */
  @NonNull
  public static RecentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recent_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecentItemBinding bind(@NonNull View rootView) {
    // On a missing view, id still holds the one that failed.
    int id;
    // Only two ids are searched. searchLayout is taken from the root by cast, so it cannot cause
    // the missing-id path.
    missingId: {
      id = R.id.clearBtn;
      AppCompatImageView clearBtn = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (clearBtn == null) {
        break missingId;
      }

      id = R.id.places;
      TextView places = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (places == null) {
        break missingId;
      }

      // If the root is not a ConstraintLayout this cast throws ClassCastException, after both
      // children were already found.
      ConstraintLayout searchLayout = (ConstraintLayout) rootView;

      return new RecentItemBinding((ConstraintLayout) rootView, clearBtn, places, searchLayout);
    }
    // Reached with id at R.id.clearBtn or R.id.places, whichever was not found first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
