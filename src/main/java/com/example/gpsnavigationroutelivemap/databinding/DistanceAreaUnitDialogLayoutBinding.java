/*
 * Binds the distance_area_unit_dialog_layout to typed fields. The layout holds a title, a distance
 * label with a LinearLayout of four length units, and an area label with a LinearLayout of four
 * matching square units. The inflate overloads produce the view tree and hand its root to bind.
 * bind requires all thirteen children by id, in the order they appear as fields, and stops at the
 * first absent one. On success the binding holds every view, each non-null, under a
 * ConstraintLayout root.
 */
package com.example.gpsnavigationroutelivemap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gpsnavigationroutelivemap.R;

public final class DistanceAreaUnitDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Label for the area unit group. Its unit options are the *Square fields below.
   */
  @NonNull
  public final TextView area;

  /**
   * This container holds the area unit views. It is looked up by id independently of its children,
   * so each unit view is also resolved on its own.
   */
  @NonNull
  public final LinearLayout areaUnitLayout;

  /**
   * Label for the distance unit group, paired with distanceUnitLayout.
   */
  @NonNull
  public final TextView distance;

  @NonNull
  public final LinearLayout distanceUnitLayout;

  /**
   * The length units feet, kilometer, meter and miles each have a square counterpart bound from an
   * id with a _square suffix, for example feet and feet_square.
   */
  @NonNull
  public final TextView feet;

  @NonNull
  public final TextView feetSquare;

  @NonNull
  public final TextView kilometer;

  @NonNull
  public final TextView kilometerSquare;

  @NonNull
  public final TextView meter;

  @NonNull
  public final TextView meterSquare;

  @NonNull
  public final TextView miles;

  @NonNull
  public final TextView milesSquare;

  @NonNull
  public final TextView title;

  /**
   * The constructor is private, so only bind, after all thirteen lookups succeed, can create an
   * instance. No field is ever null.
   */
  private DistanceAreaUnitDialogLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView area, @NonNull LinearLayout areaUnitLayout, @NonNull TextView distance,
      @NonNull LinearLayout distanceUnitLayout, @NonNull TextView feet,
      @NonNull TextView feetSquare, @NonNull TextView kilometer,
      @NonNull TextView kilometerSquare, @NonNull TextView meter, @NonNull TextView meterSquare,
      @NonNull TextView miles, @NonNull TextView milesSquare, @NonNull TextView title) {
    this.rootView = rootView;
    this.area = area;
    this.areaUnitLayout = areaUnitLayout;
    this.distance = distance;
    this.distanceUnitLayout = distanceUnitLayout;
    this.feet = feet;
    this.feetSquare = feetSquare;
    this.kilometer = kilometer;
    this.kilometerSquare = kilometerSquare;
    this.meter = meter;
    this.meterSquare = meterSquare;
    this.miles = miles;
    this.milesSquare = milesSquare;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DistanceAreaUnitDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DistanceAreaUnitDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only, and the inflated root is what gets returned. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.distance_area_unit_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DistanceAreaUnitDialogLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order of the lookups decides which id is reported. For example, with both meter and
    // title absent, the loop breaks at meter, the ninth lookup, and title is never searched.
    missingId: {
      id = R.id.area;
      TextView area = ViewBindings.findChildViewById(rootView, id);
      if (area == null) {
        break missingId;
      }

      id = R.id.area_unit_layout;
      LinearLayout areaUnitLayout = ViewBindings.findChildViewById(rootView, id);
      if (areaUnitLayout == null) {
        break missingId;
      }

      id = R.id.distance;
      TextView distance = ViewBindings.findChildViewById(rootView, id);
      if (distance == null) {
        break missingId;
      }

      id = R.id.distance_unit_layout;
      LinearLayout distanceUnitLayout = ViewBindings.findChildViewById(rootView, id);
      if (distanceUnitLayout == null) {
        break missingId;
      }

      id = R.id.feet;
      TextView feet = ViewBindings.findChildViewById(rootView, id);
      if (feet == null) {
        break missingId;
      }

      id = R.id.feet_square;
      TextView feetSquare = ViewBindings.findChildViewById(rootView, id);
      if (feetSquare == null) {
        break missingId;
      }

      id = R.id.kilometer;
      TextView kilometer = ViewBindings.findChildViewById(rootView, id);
      if (kilometer == null) {
        break missingId;
      }

      id = R.id.kilometer_square;
      TextView kilometerSquare = ViewBindings.findChildViewById(rootView, id);
      if (kilometerSquare == null) {
        break missingId;
      }

      id = R.id.meter;
      TextView meter = ViewBindings.findChildViewById(rootView, id);
      if (meter == null) {
        break missingId;
      }

      id = R.id.meter_square;
      TextView meterSquare = ViewBindings.findChildViewById(rootView, id);
      if (meterSquare == null) {
        break missingId;
      }

      id = R.id.miles;
      TextView miles = ViewBindings.findChildViewById(rootView, id);
      if (miles == null) {
        break missingId;
      }

      id = R.id.miles_square;
      TextView milesSquare = ViewBindings.findChildViewById(rootView, id);
      if (milesSquare == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast rather than looked up. If the layout's root is not a ConstraintLayout, a
      // ClassCastException is thrown here after all thirteen lookups succeeded.
      return new DistanceAreaUnitDialogLayoutBinding((ConstraintLayout) rootView, area,
          areaUnitLayout, distance, distanceUnitLayout, feet, feetSquare, kilometer,
          kilometerSquare, meter, meterSquare, miles, milesSquare, title);
    }
    // id holds the id that caused the break and is converted to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
