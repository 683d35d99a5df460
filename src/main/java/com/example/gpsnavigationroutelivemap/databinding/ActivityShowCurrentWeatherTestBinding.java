/*
 * Wraps the views of the activity_show_current_weather_test layout, a ConstraintLayout root with
 * seventeen required children, in typed final fields. Both inflate overloads inflate the layout
 * and pass it to bind, which also accepts a tree inflated by other means. bind resolves each id in
 * turn and returns an instance only when every one is found; otherwise it throws with the name of
 * the first missing id. The fields are set once in the private constructor and never reassigned.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.example.gpsnavigationroutelivemap.R;

public final class ActivityShowCurrentWeatherTestBinding implements ViewBinding {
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
   * One of two RecyclerView fields: this one comes from id hourlyRV, while recyclerView comes from
   * id recycler_view.
   */
  @NonNull
  public final RecyclerView hourlyRV;

  @NonNull
  public final ImageView imageWeatherSymbol;

  /**
   * Typed as plain View, so whatever class the layout uses for id mView is accepted; callers need
   * a cast for anything beyond View methods.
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
  public final LinearLayout weatherParent;

  /**
   * Private; only bind calls it, after each of the seventeen lookups returned a view.
   */
  private ActivityShowCurrentWeatherTestBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animationView, @NonNull ImageView backImg,
      @NonNull TextView cityName, @NonNull TextView day, @NonNull RecyclerView hourlyRV,
      @NonNull ImageView imageWeatherSymbol, @NonNull View mView, @NonNull TextView maxTemp,
      @NonNull TextView minTemp, @NonNull RecyclerView recyclerView, @NonNull ImageView searchImg,
      @NonNull ConstraintLayout secondCon, @NonNull TextView textLabelDegree,
      @NonNull TextView textTemperature, @NonNull TextView title, @NonNull ConstraintLayout topCon,
      @NonNull LinearLayout weatherParent) {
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
  public static ActivityShowCurrentWeatherTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the returned root is detached and lacks parent-derived layout params
    // until the caller adds it, for example via setContentView(getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShowCurrentWeatherTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because true makes LayoutInflater return the parent, not this
    // layout's root; attaching is done by hand below, while the parent still shapes the root's
    // layout params.
    View root = inflater.inflate(R.layout.activity_show_current_weather_test, parent, false);
    // A true flag needs a non-null parent; with null, addView is invoked on null and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Seventeen lookups run in the order below and the first miss ends the search: with title and
   * weatherParent both absent, the message names title only.
   */
  @NonNull
  public static ActivityShowCurrentWeatherTestBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.animationView;
      // The result is cast to the declared type on assignment, so an id that exists but belongs to
      // another view class throws ClassCastException instead of breaking out.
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
      LinearLayout weatherParent = ViewBindings.findChildViewById(rootView, id);
      if (weatherParent == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after every child was found, so a root of
      // another class surfaces as ClassCastException and not as a missing id.
      return new ActivityShowCurrentWeatherTestBinding((ConstraintLayout) rootView, animationView,
          backImg, cityName, day, hourlyRV, imageWeatherSymbol, mView, maxTemp, minTemp,
          recyclerView, searchImg, secondCon, textLabelDegree, textTemperature, title, topCon,
          weatherParent);
    }
    // Runs only after a break, with id left at the missing view's id; getResourceName gives its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so callers are not forced to catch it; a layout lacking any of the seventeen ids
    // fails here instead of yielding a binding with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
