/*
 * Binds the search_item layout: a ConstraintLayout holding a clear button, a places text and a
 * search icon. Both inflate overloads inflate the layout and hand the root to bind. bind looks up
 * the three child ids, then reuses the root itself as searchLayout instead of looking it up. Any
 * child id that is missing raises a NullPointerException naming it.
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

public final class SearchItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView clearBtn;

  @NonNull
  public final TextView places;

  @NonNull
  public final AppCompatImageView searchIcon;

  /**
   * The same object as the private rootView, not a separate child. bind assigns it from the root
   * instead of from a lookup.
   */
  @NonNull
  public final ConstraintLayout searchLayout;

  private SearchItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView clearBtn, @NonNull TextView places,
      @NonNull AppCompatImageView searchIcon, @NonNull ConstraintLayout searchLayout) {
    this.rootView = rootView;
    this.clearBtn = clearBtn;
    this.places = places;
    this.searchIcon = searchIcon;
    this.searchLayout = searchLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only decides the layout params. Attaching is done afterwards with addView, and
    // only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.search_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchItemBinding bind(@NonNull View rootView) {
    int id;
    // If places is missing, clearBtn is found first and id is left at R.id.places, so searchIcon
    // is never looked up.
    missingId: {
      id = R.id.clearBtn;
      AppCompatImageView clearBtn = ViewBindings.findChildViewById(rootView, id);
      if (clearBtn == null) {
        break missingId;
      }

      id = R.id.places;
      TextView places = ViewBindings.findChildViewById(rootView, id);
      if (places == null) {
        break missingId;
      }

      id = R.id.searchIcon;
      AppCompatImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      // The root stands in for searchLayout, so no lookup can fail for it. Instead, a
      // non-ConstraintLayout root throws ClassCastException here.
      ConstraintLayout searchLayout = (ConstraintLayout) rootView;

      return new SearchItemBinding((ConstraintLayout) rootView, clearBtn, places, searchIcon,
          searchLayout);
    }
    // getResourceName converts the id that failed into its name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
