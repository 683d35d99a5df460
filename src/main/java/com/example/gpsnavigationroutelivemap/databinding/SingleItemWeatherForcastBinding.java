/*
 * Binds the single_item_weather_forcast layout to typed fields. Its ConstraintLayout root holds
 * text views for day, humadity, text_temperature, text_label_degree and windSpeed, an
 * image_weather_symbol image, and two nested containers, end_con and middleLayout. inflate builds
 * the tree and passes it to bind, which requires all eight children and builds the holder through
 * the private constructor. If any one is absent, bind throws instead of returning a holder with
 * null fields.
 */
package com.example.gpsnavigationroutelivemap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gpsnavigationroutelivemap.R;

public final class SingleItemWeatherForcastBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView day;

  /**
   * A nested container under id end_con. It is held only as a layout, so code that needs views
   * inside it uses the separate fields or its own lookups.
   */
  @NonNull
  public final ConstraintLayout endCon;

  @NonNull
  public final TextView humadity;

  @NonNull
  public final ImageView imageWeatherSymbol;

  @NonNull
  public final LinearLayout middleLayout;

  @NonNull
  public final TextView textLabelDegree;

  @NonNull
  public final TextView textTemperature;

  @NonNull
  public final TextView windSpeed;

  private SingleItemWeatherForcastBinding(@NonNull ConstraintLayout rootView, @NonNull TextView day,
      @NonNull ConstraintLayout endCon, @NonNull TextView humadity,
      @NonNull ImageView imageWeatherSymbol, @NonNull LinearLayout middleLayout,
      @NonNull TextView textLabelDegree, @NonNull TextView textTemperature,
      @NonNull TextView windSpeed) {
    this.rootView = rootView;
    this.day = day;
    this.endCon = endCon;
    this.humadity = humadity;
    this.imageWeatherSymbol = imageWeatherSymbol;
    this.middleLayout = middleLayout;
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
  public static SingleItemWeatherForcastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleItemWeatherForcastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here. Attaching is left to the step below,
    // which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.single_item_weather_forcast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SingleItemWeatherForcastBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    missingId: {
      // The eight lookups run in field order. If the first five succeed and text_label_degree is
      // missing, id is left at R.id.text_label_degree, and text_temperature and windSpeed are
      // never searched.
      id = R.id.day;
      TextView day = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (day == null) {
        break missingId;
      }

      id = R.id.end_con;
      // The cast assumes end_con is a ConstraintLayout. A view of another type under that id
      // throws ClassCastException rather than being reported as missing.
      ConstraintLayout endCon = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (endCon == null) {
        break missingId;
      }

      id = R.id.humadity;
      TextView humadity = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (humadity == null) {
        break missingId;
      }

      id = R.id.image_weather_symbol;
      ImageView imageWeatherSymbol = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageWeatherSymbol == null) {
        break missingId;
      }

      id = R.id.middleLayout;
      // Likewise, middleLayout must really be a LinearLayout, or this cast throws.
      LinearLayout middleLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (middleLayout == null) {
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

      // The root itself must be a ConstraintLayout for this cast to succeed.
      return new SingleItemWeatherForcastBinding((ConstraintLayout) rootView, day, endCon, humadity,
          imageWeatherSymbol, middleLayout, textLabelDegree, textTemperature, windSpeed);
    }
    // Only a break gets here. The resource name in the message identifies which of the eight ids
    // was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
