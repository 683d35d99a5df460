/*
 * Gives typed access to the root of the compass_view layout and four of its descendants. The
 * binding is built either by inflating the layout or by wrapping a root that is already inflated.
 * inflate always inflates without attaching, adds the root to the parent itself when asked, and
 * then hands the root to bind. bind looks up each required child by id and throws as soon as one
 * is absent. The root is exposed both through getRoot() and as compassConstraint.
 */
package com.example.gpsnavigationroutelivemap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gpsnavigationroutelivemap.R;

public final class CompassViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout compassConstraint;

  @NonNull
  public final AppCompatImageView compassRoseImage;

  @NonNull
  public final AppCompatTextView statusCardinalDirectionText;

  @NonNull
  public final AppCompatTextView statusDegreesText;

  @NonNull
  public final ConstraintLayout topLayout;

  private CompassViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout compassConstraint, @NonNull AppCompatImageView compassRoseImage,
      @NonNull AppCompatTextView statusCardinalDirectionText,
      @NonNull AppCompatTextView statusDegreesText, @NonNull ConstraintLayout topLayout) {
    this.rootView = rootView;
    this.compassConstraint = compassConstraint;
    this.compassRoseImage = compassRoseImage;
    this.statusCardinalDirectionText = statusCardinalDirectionText;
    this.statusDegreesText = statusDegreesText;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompassViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout_ attributes on the root are not resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompassViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent generate layout params. The layout's
    // own root comes back rather than the parent. If attachToParent is true, parent must not be
    // null or addView fails.
    View root = inflater.inflate(R.layout.compass_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompassViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // The root itself is compassConstraint. A root that is not a ConstraintLayout throws
      // ClassCastException here, before any lookup.
      ConstraintLayout compassConstraint = (ConstraintLayout) rootView;

      // id is set before each lookup so that, after a break, it names the view that was missing.
      id = R.id.compass_rose_image;
      // findChildViewById searches the root's descendants for the id.
      AppCompatImageView compassRoseImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (compassRoseImage == null) {
        break missingId;
      }

      id = R.id.status_cardinal_direction_text;
      AppCompatTextView statusCardinalDirectionText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (statusCardinalDirectionText == null) {
        break missingId;
      }

      id = R.id.status_degrees_text;
      AppCompatTextView statusDegreesText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (statusDegreesText == null) {
        break missingId;
      }

      id = R.id.topLayout;
      ConstraintLayout topLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      return new CompassViewBinding((ConstraintLayout) rootView, compassConstraint,
          compassRoseImage, statusCardinalDirectionText, statusDegreesText, topLayout);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning a partial binding, so every public field of a returned binding
    // is non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
