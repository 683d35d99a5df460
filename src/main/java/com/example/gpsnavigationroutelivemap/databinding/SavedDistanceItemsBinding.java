/*
 * Binds the saved_distance_items layout, whose root is a CardView holding fourteen required child
 * views. These include copy, share and delete texts, several distance texts, a title and two plain
 * views. The two inflate overloads and bind form one path: inflate the layout, optionally attach
 * it to a parent, then resolve every id. bind checks the ids one at a time in a fixed order. Only
 * when all fourteen are found does it call the private constructor, so any binding it returns is
 * complete. The first id that cannot be found is named in a NullPointerException, and no later id
 * is looked up.
 */
package com.example.gpsnavigationroutelivemap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gpsnavigationroutelivemap.R;

public final class SavedDistanceItemsBinding implements ViewBinding {
  /**
   * Typed as CardView because the layout's root is a card. getRoot returns this narrower type, so
   * callers can use card methods without casting.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView btnCopy;

  @NonNull
  public final TextView btnShare;

  @NonNull
  public final ConstraintLayout buttonsLayout;

  @NonNull
  public final TextView centimeterDis;

  @NonNull
  public final TextView centimeterDisFirst;

  @NonNull
  public final TextView deleteDatabase;

  @NonNull
  public final TextView kiloMeters;

  @NonNull
  public final TextView meterDisFirst;

  @NonNull
  public final TextView meters;

  @NonNull
  public final TextView milesDisFirst;

  @NonNull
  public final TextView titleDis;

  /**
   * Declared as plain View, so any widget placed under title_dis_view satisfies the lookup. Only
   * its presence is checked, never its class.
   */
  @NonNull
  public final View titleDisView;

  @NonNull
  public final TextView tvYourLocation;

  @NonNull
  public final View viewLast;

  /**
   * Assigns each reference unchanged. It is private so that only bind can build an instance, after
   * every lookup has passed.
   */
  private SavedDistanceItemsBinding(@NonNull CardView rootView, @NonNull TextView btnCopy,
      @NonNull TextView btnShare, @NonNull ConstraintLayout buttonsLayout,
      @NonNull TextView centimeterDis, @NonNull TextView centimeterDisFirst,
      @NonNull TextView deleteDatabase, @NonNull TextView kiloMeters,
      @NonNull TextView meterDisFirst, @NonNull TextView meters, @NonNull TextView milesDisFirst,
      @NonNull TextView titleDis, @NonNull View titleDisView, @NonNull TextView tvYourLocation,
      @NonNull View viewLast) {
    this.rootView = rootView;
    this.btnCopy = btnCopy;
    this.btnShare = btnShare;
    this.buttonsLayout = buttonsLayout;
    this.centimeterDis = centimeterDis;
    this.centimeterDisFirst = centimeterDisFirst;
    this.deleteDatabase = deleteDatabase;
    this.kiloMeters = kiloMeters;
    this.meterDisFirst = meterDisFirst;
    this.meters = meters;
    this.milesDisFirst = milesDisFirst;
    this.titleDis = titleDis;
    this.titleDisView = titleDisView;
    this.tvYourLocation = tvYourLocation;
    this.viewLast = viewLast;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static SavedDistanceItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument overload with a null parent and false, which leaves the card
    // detached. Its root layout params from the layout are then ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SavedDistanceItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the card's layout params here. addView runs only when attachToParent
    // is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.saved_distance_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SavedDistanceItemsBinding bind(@NonNull View rootView) {
    int id;
    // Each step first records the id and then tests the result, so a break always leaves id
    // pointing at the failed view. For example, if meters is absent, ten earlier lookups succeed,
    // id equals R.id.meters, and the four lookups after it are skipped.
    missingId: {
      id = R.id.btnCopy;
      TextView btnCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.btnShare;
      TextView btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.buttonsLayout;
      ConstraintLayout buttonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonsLayout == null) {
        break missingId;
      }

      id = R.id.centimeter_dis;
      TextView centimeterDis = ViewBindings.findChildViewById(rootView, id);
      if (centimeterDis == null) {
        break missingId;
      }

      id = R.id.centimeter_dis_first;
      TextView centimeterDisFirst = ViewBindings.findChildViewById(rootView, id);
      if (centimeterDisFirst == null) {
        break missingId;
      }

      id = R.id.deleteDatabase;
      TextView deleteDatabase = ViewBindings.findChildViewById(rootView, id);
      if (deleteDatabase == null) {
        break missingId;
      }

      id = R.id.kiloMeters;
      TextView kiloMeters = ViewBindings.findChildViewById(rootView, id);
      if (kiloMeters == null) {
        break missingId;
      }

      id = R.id.meter_dis_first;
      TextView meterDisFirst = ViewBindings.findChildViewById(rootView, id);
      if (meterDisFirst == null) {
        break missingId;
      }

      id = R.id.meters;
      TextView meters = ViewBindings.findChildViewById(rootView, id);
      if (meters == null) {
        break missingId;
      }

      id = R.id.miles_dis_first;
      TextView milesDisFirst = ViewBindings.findChildViewById(rootView, id);
      if (milesDisFirst == null) {
        break missingId;
      }

      id = R.id.title_dis;
      TextView titleDis = ViewBindings.findChildViewById(rootView, id);
      if (titleDis == null) {
        break missingId;
      }

      id = R.id.title_dis_view;
      // As with viewLast, a null result here means the id is absent below the card, not that the
      // view has the wrong type.
      View titleDisView = ViewBindings.findChildViewById(rootView, id);
      if (titleDisView == null) {
        break missingId;
      }

      id = R.id.tv_your_location;
      TextView tvYourLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvYourLocation == null) {
        break missingId;
      }

      id = R.id.viewLast;
      View viewLast = ViewBindings.findChildViewById(rootView, id);
      if (viewLast == null) {
        break missingId;
      }

      // The cast requires the bound root to be a CardView. Any other root type throws
      // ClassCastException once all fourteen children have been found.
      return new SavedDistanceItemsBinding((CardView) rootView, btnCopy, btnShare, buttonsLayout,
          centimeterDis, centimeterDisFirst, deleteDatabase, kiloMeters, meterDisFirst, meters,
          milesDisFirst, titleDis, titleDisView, tvYourLocation, viewLast);
    }
    // Converts the stored id back to its resource name so the exception message names the missing
    // view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
