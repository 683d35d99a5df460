/*
 * Binds the single_item_weather_forcast_hourly layout to typed fields: a ConstraintLayout root
 * holding hour, text_label_degree, text_temperature and windSpeed text views and an
 * image_weather_symbol image. The inflate overloads create the tree and call bind. bind searches
 * for each of the five children in turn and builds the holder only when all are found. Otherwise
 * it throws, naming the first id it could not find.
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

public final class SingleItemWeatherForcastHourlyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView hour;

  @NonNull
  public final ImageView imageWeatherSymbol;

  @NonNull
  public final TextView textLabelDegree;

  @NonNull
  public final TextView textTemperature;

  @NonNull
  public final TextView windSpeed;

  private SingleItemWeatherForcastHourlyBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView hour, @NonNull ImageView imageWeatherSymbol,
      @NonNull TextView textLabelDegree, @NonNull TextView textTemperature,
      @NonNull TextView windSpeed) {
    this.rootView = rootView;
    this.hour = hour;
    this.imageWeatherSymbol = imageWeatherSymbol;
    this.textLabelDegree = textLabelDegree;
    this.textTemperature = textTemperature;
    this.windSpeed = windSpeed;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleItemWeatherForcastHourlyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleItemWeatherForcastHourlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, using parent only for layout params, so that attaching stays under the
    // control of attachToParent below.
    View root = inflater.inflate(R.layout.single_item_weather_forcast_hourly, parent, false);
    if (attachToParent) {
      // attachToParent set to true with a null parent would fail here, so callers pass a real
      // parent whenever they ask to attach.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleItemWeatherForcastHourlyBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      // Lookups follow field order: hour, image_weather_symbol, text_label_degree,
      // text_temperature, windSpeed. A layout lacking only windSpeed runs all five lookups and
      // fails on the last, with id left at R.id.windSpeed.
      id = R.id.hour;
      TextView hour = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (hour == null) {
        break missingId;
      }

      id = R.id.image_weather_symbol;
      // The view is cast to ImageView, so an AppCompatImageView under this id also fits, since it
      // is a subclass.
      ImageView imageWeatherSymbol = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageWeatherSymbol == null) {
        break missingId;
      }

      id = R.id.text_label_degree;
      TextView textLabelDegree = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textLabelDegree == null) {
        break missingId;
      }

      id = R.id.text_temperature;
      TextView textTemperature = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textTemperature == null) {
        break missingId;
      }

      id = R.id.windSpeed;
      TextView windSpeed = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (windSpeed == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout, so a root of another type throws ClassCastException at
      // this point.
      return new SingleItemWeatherForcastHourlyBinding((ConstraintLayout) rootView, hour,
          imageWeatherSymbol, textLabelDegree, textTemperature, windSpeed);
    }
    // Turns the leftover id into its resource name so the message says which child was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
