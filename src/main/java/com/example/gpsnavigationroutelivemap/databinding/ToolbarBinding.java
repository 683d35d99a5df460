/*
 * Binds the toolbar layout to typed fields: an androidx Toolbar root holding an arrow_back image
 * and a tv_title text. inflate creates the tree and calls bind. bind finds arrow_back and then
 * tv_title by id and builds the holder. If either child is missing, it throws an exception that
 * names that child.
 */
package com.example.gpsnavigationroutelivemap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gpsnavigationroutelivemap.R;

public final class ToolbarBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final AppCompatImageView arrowBack;

  @NonNull
  public final TextView tvTitle;

  private ToolbarBinding(@NonNull Toolbar rootView, @NonNull AppCompatImageView arrowBack,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.arrowBack = arrowBack;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates unattached with parent used for layout params, then attaches below only on request.
    // That step requires a non-null parent.
    View root = inflater.inflate(R.layout.toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      // If only tv_title is missing, arrow_back is found first, id moves on to R.id.tv_title, and
      // the message names tv_title.
      id = R.id.arrow_back;
      AppCompatImageView arrowBack = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (arrowBack == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be the androidx Toolbar class. A platform android.widget.Toolbar root is a
      // different type and would fail this cast.
      return new ToolbarBinding((Toolbar) rootView, arrowBack, tvTitle);
    }
    // id names the failed lookup, giving a message such as Missing required view with ID:
    // package:id/arrow_back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
