/*
 * Binds the countries_recyclerview_item_row layout, a flag image and a name label under a
 * ConstraintLayout root, to typed fields. inflate builds the view and passes it to bind, which
 * requires both children by id and fails on the first missing one.
 */
package com.example.gpsnavigationroutelivemap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gpsnavigationroutelivemap.R;

public final class CountriesRecyclerviewItemRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the root itself, not a child, so countryView and rootView refer to the same object.
   */
  @NonNull
  public final ConstraintLayout countryView;

  @NonNull
  public final ImageView ivFlag;

  @NonNull
  public final TextView tvName;

  private CountriesRecyclerviewItemRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout countryView, @NonNull ImageView ivFlag, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.countryView = countryView;
    this.ivFlag = ivFlag;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CountriesRecyclerviewItemRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CountriesRecyclerviewItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.countries_recyclerview_item_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountriesRecyclerviewItemRowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root's own id is not searched for. It is cast directly, and because this happens
      // before any lookup, a root of the wrong type fails with a ClassCastException before a
      // missing child is ever reported.
      ConstraintLayout countryView = (ConstraintLayout) rootView;

      id = R.id.iv_flag;
      ImageView ivFlag = ViewBindings.findChildViewById(rootView, id);
      // The lookups run in order, flag first and then name. When both views are absent, only
      // iv_flag is named in the error.
      if (ivFlag == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new CountriesRecyclerviewItemRowBinding((ConstraintLayout) rootView, countryView,
          ivFlag, tvName);
    }
    // At this point id holds the first unresolved id, iv_flag or tv_name. It is converted to its
    // resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
