/*
 * Wraps the hourly_forecast_list_item_rb layout, a ConstraintLayout root with one image view and
 * two text views exposed as fields. inflate creates the tree and delegates to bind. bind finds the
 * three children by ID in a fixed order and builds the binding only when all are present.
 * Otherwise it throws, naming the first one missing.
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

public final class HourlyForecastListItemRbBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCondition;

  @NonNull
  public final TextView tvHour;

  @NonNull
  public final TextView tvTemperature;

  private HourlyForecastListItemRbBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCondition, @NonNull TextView tvHour, @NonNull TextView tvTemperature) {
    this.rootView = rootView;
    this.ivCondition = ivCondition;
    this.tvHour = tvHour;
    this.tvTemperature = tvTemperature;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HourlyForecastListItemRbBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment; the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HourlyForecastListItemRbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment happens through addView, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.hourly_forecast_list_item_rb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HourlyForecastListItemRbBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order iv_condition, tv_hour, tv_temperature; id is set before each one,
    // so with iv_condition present and tv_hour absent the message names tv_hour and tv_temperature
    // is never searched.
    missingId: {
      id = R.id.iv_condition;
      // A view of a different type at this ID throws ClassCastException rather than a missing-view
      // error.
      ImageView ivCondition = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCondition == null) {
        break missingId;
      }

      id = R.id.tv_hour;
      TextView tvHour = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHour == null) {
        break missingId;
      }

      id = R.id.tv_temperature;
      TextView tvTemperature = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTemperature == null) {
        break missingId;
      }

      // Reached only when all three children are found; the root must be a ConstraintLayout.
      return new HourlyForecastListItemRbBinding((ConstraintLayout) rootView, ivCondition, tvHour,
          tvTemperature);
    }
    // Uses the resource name of the first missing ID in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
