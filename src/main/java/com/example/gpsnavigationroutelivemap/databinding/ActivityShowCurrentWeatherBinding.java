/*
 * Holds typed references to the views of the current-weather screen layout, among them a Lottie
 * animation view and two separate RecyclerViews. inflate always hands the new tree to bind, and
 * bind can also be called on an existing tree. bind finds every required child by id in a fixed
 * order, then builds the object through the private constructor. All fields are final. A missing
 * child produces an exception naming that id, so callers get either a complete binding or none.
 */
package com.example.gpsnavigationroutelivemap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.example.gpsnavigationroutelivemap.R;

public final class ActivityShowCurrentWeatherBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. It is set from the cast root in bind, so the layout's top
   * element must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animationView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final TextView cityName;

  @NonNull
  public final TextView day;

  /**
   * hourlyRV and recyclerView are bound from different ids, so they are two separate lists.
   */
  @NonNull
  public final RecyclerView hourlyRV;

  @NonNull
  public final ImageView imageWeatherSymbol;

  /**
   * Bound as a plain View, so callers get no narrower type for it.
   */
  @NonNull
  public final View mView;

  @NonNull
  public final TextView maxTemp;

  @NonNull
  public final TextView minTemp;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView searchImg;

  @NonNull
  public final ConstraintLayout secondCon;

  @NonNull
  public final TextView textLabelDegree;

  @NonNull
  public final TextView textTemperature;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout topCon;

  @NonNull
  public final RelativeLayout weatherParent;

  /**
   * Private, so bind is the only caller. bind has already rejected any null lookup before calling
   * it.
   */
  private ActivityShowCurrentWeatherBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull ImageView backImg,
      @NonNull TextView cityName, @NonNull TextView day, @NonNull RecyclerView hourlyRV,
      @NonNull ImageView imageWeatherSymbol, @NonNull View mView, @NonNull TextView maxTemp,
      @NonNull TextView minTemp, @NonNull RecyclerView recyclerView, @NonNull ImageView searchImg,
      @NonNull ConstraintLayout secondCon, @NonNull TextView textLabelDegree,
      @NonNull TextView textTemperature, @NonNull TextView title, @NonNull ConstraintLayout topCon,
      @NonNull RelativeLayout weatherParent) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.backImg = backImg;
    this.cityName = cityName;
    this.day = day;
    this.hourlyRV = hourlyRV;
    this.imageWeatherSymbol = imageWeatherSymbol;
    this.mView = mView;
    this.maxTemp = maxTemp;
    this.minTemp = minTemp;
    this.recyclerView = recyclerView;
    this.searchImg = searchImg;
    this.secondCon = secondCon;
    this.textLabelDegree = textLabelDegree;
    this.textTemperature = textTemperature;
    this.title = title;
    this.topCon = topCon;
    this.weatherParent = weatherParent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShowCurrentWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShowCurrentWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater in every case, so it returns the layout's own root, not the
    // parent. Attachment is done by hand below.
    View root = inflater.inflate(R.layout.activity_show_current_weather, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShowCurrentWeatherBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      // id is set before each lookup, so at a break it still names the view that failed. For
      // example, if hourlyRV were absent, the four lookups before it succeed, id equals
      // R.id.hourlyRV, and the message names it.
      id = R.id.animationView;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.back_img;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.cityName;
      TextView cityName = ViewBindings.findChildViewById(rootView, id);
      if (cityName == null) {
        break missingId;
      }

      id = R.id.day;
      TextView day = ViewBindings.findChildViewById(rootView, id);
      if (day == null) {
        break missingId;
      }

      id = R.id.hourlyRV;
      // The lookup result is cast on assignment, so a view under this id that is not a
      // RecyclerView throws ClassCastException instead of returning null.
      RecyclerView hourlyRV = ViewBindings.findChildViewById(rootView, id);
      if (hourlyRV == null) {
        break missingId;
      }

      id = R.id.image_weather_symbol;
      ImageView imageWeatherSymbol = ViewBindings.findChildViewById(rootView, id);
      if (imageWeatherSymbol == null) {
        break missingId;
      }

      id = R.id.mView;
      View mView = ViewBindings.findChildViewById(rootView, id);
      if (mView == null) {
        break missingId;
      }

      id = R.id.max_temp;
      TextView maxTemp = ViewBindings.findChildViewById(rootView, id);
      if (maxTemp == null) {
        break missingId;
      }

      id = R.id.min_temp;
      TextView minTemp = ViewBindings.findChildViewById(rootView, id);
      if (minTemp == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.search_img;
      ImageView searchImg = ViewBindings.findChildViewById(rootView, id);
      if (searchImg == null) {
        break missingId;
      }

      id = R.id.second_con;
      ConstraintLayout secondCon = ViewBindings.findChildViewById(rootView, id);
      if (secondCon == null) {
        break missingId;
      }

      id = R.id.text_label_degree;
      TextView textLabelDegree = ViewBindings.findChildViewById(rootView, id);
      if (textLabelDegree == null) {
        break missingId;
      }

      id = R.id.text_temperature;
      TextView textTemperature = ViewBindings.findChildViewById(rootView, id);
      if (textTemperature == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.top_con;
      ConstraintLayout topCon = ViewBindings.findChildViewById(rootView, id);
      if (topCon == null) {
        break missingId;
      }

      id = R.id.weatherParent;
      RelativeLayout weatherParent = ViewBindings.findChildViewById(rootView, id);
      if (weatherParent == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. The root cast throws
      // ClassCastException if the top element is not a ConstraintLayout.
      return new ActivityShowCurrentWeatherBinding((ConstraintLayout) rootView, animationView,
          backImg, cityName, day, hourlyRV, imageWeatherSymbol, mView, maxTemp, minTemp,
          recyclerView, searchImg, secondCon, textLabelDegree, textTemperature, title, topCon,
          weatherParent);
    }
    // Turns the failing numeric id into a readable resource name. Every break follows an
    // assignment to id, so the value here is the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
