/*
 * Holds typed references to the views of the compass_view1 layout and offers static factories that
 * either inflate that layout or bind a view that is already inflated. Every inflate overload ends
 * in ViewDataBinding.inflateInternal with the compass_view1 layout id. Both bind overloads end in
 * the inherited ViewDataBinding.bind with the same id. In each case the data binding library
 * builds the concrete binding and this class only casts the result. The constructor fills each
 * field once and the fields are final, so a binding keeps the views it was created with.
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
import androidx.databinding.ViewDataBinding;

/**
 * The class is abstract. CompassView1BindingImpl extends it and supplies the views found in the
 * inflated hierarchy.
 */
public abstract class CompassView1Binding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView cardinalDirectionEastText;

  @NonNull
  public final AppCompatTextView cardinalDirectionNorthText;

  @NonNull
  public final AppCompatTextView cardinalDirectionSouthText;

  @NonNull
  public final AppCompatTextView cardinalDirectionWestText;

  @NonNull
  public final AppCompatImageView compassRoseImage;

  /**
   * Twelve label fields run from degree0Text to degree330Text. They are declared in alphabetical
   * order by name, so degree30Text comes after degree300Text, and the constructor parameters
   * follow the same order.
   */
  @NonNull
  public final AppCompatTextView degree0Text;

  @NonNull
  public final AppCompatTextView degree120Text;

  @NonNull
  public final AppCompatTextView degree150Text;

  @NonNull
  public final AppCompatTextView degree180Text;

  @NonNull
  public final AppCompatTextView degree210Text;

  @NonNull
  public final AppCompatTextView degree240Text;

  @NonNull
  public final AppCompatTextView degree270Text;

  @NonNull
  public final AppCompatTextView degree300Text;

  @NonNull
  public final AppCompatTextView degree30Text;

  @NonNull
  public final AppCompatTextView degree330Text;

  @NonNull
  public final AppCompatTextView degree60Text;

  @NonNull
  public final AppCompatTextView degree90Text;

  @NonNull
  public final AppCompatImageView deviceHeadingIndicator;

  @NonNull
  public final AppCompatTextView statusCardinalDirectionText;

  @NonNull
  public final ConstraintLayout statusContainer;

  @NonNull
  public final AppCompatTextView statusDegreesTextGp;

  /**
   * Arguments are assigned by position, and most share the type AppCompatTextView. Swapping two of
   * them still compiles but wires the wrong view to a field, so the order must match the field
   * list. _localFieldCount is passed straight to ViewDataBinding.
   */
  public CompassView1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView cardinalDirectionEastText, AppCompatTextView cardinalDirectionNorthText,
      AppCompatTextView cardinalDirectionSouthText, AppCompatTextView cardinalDirectionWestText,
      AppCompatImageView compassRoseImage, AppCompatTextView degree0Text,
      AppCompatTextView degree120Text, AppCompatTextView degree150Text,
      AppCompatTextView degree180Text, AppCompatTextView degree210Text,
      AppCompatTextView degree240Text, AppCompatTextView degree270Text,
      AppCompatTextView degree300Text, AppCompatTextView degree30Text,
      AppCompatTextView degree330Text, AppCompatTextView degree60Text,
      AppCompatTextView degree90Text, AppCompatImageView deviceHeadingIndicator,
      AppCompatTextView statusCardinalDirectionText, ConstraintLayout statusContainer,
      AppCompatTextView statusDegreesTextGp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardinalDirectionEastText = cardinalDirectionEastText;
    this.cardinalDirectionNorthText = cardinalDirectionNorthText;
    this.cardinalDirectionSouthText = cardinalDirectionSouthText;
    this.cardinalDirectionWestText = cardinalDirectionWestText;
    this.compassRoseImage = compassRoseImage;
    this.degree0Text = degree0Text;
    this.degree120Text = degree120Text;
    this.degree150Text = degree150Text;
    this.degree180Text = degree180Text;
    this.degree210Text = degree210Text;
    this.degree240Text = degree240Text;
    this.degree270Text = degree270Text;
    this.degree300Text = degree300Text;
    this.degree30Text = degree30Text;
    this.degree330Text = degree330Text;
    this.degree60Text = degree60Text;
    this.degree90Text = degree90Text;
    this.deviceHeadingIndicator = deviceHeadingIndicator;
    this.statusCardinalDirectionText = statusCardinalDirectionText;
    this.statusContainer = statusContainer;
    this.statusDegreesTextGp = statusDegreesTextGp;
  }

  @NonNull
  public static CompassView1Binding inflate(@NonNull LayoutInflater inflater) {
    // The single null argument matches the (LayoutInflater, Object) overload. That overload
    // inflates with no parent, no attaching and no binding component.
    return inflate(inflater, null);
  }

  @NonNull
  public static CompassView1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies a null component, so callers of this public overload never deal with the deprecated
    // component parameter.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static CompassView1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates compass_view1 under root, attaching it only when attachToRoot is
    // true. It returns the binding the library creates for that layout.
    return ViewDataBinding.inflateInternal(inflater, com.example.gpsnavigationroutelivemap.R.layout.compass_view1, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CompassView1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the layout_ attributes on the layout's top-level views have no parent to
    // resolve against.
    return ViewDataBinding.inflateInternal(inflater, com.example.gpsnavigationroutelivemap.R.layout.compass_view1, null, false, component);
  }

  public static CompassView1Binding bind(@NonNull View view) {
    // Passes a null component to the deprecated overload below.
    return bind(view, null);
  }

  @Deprecated
  public static CompassView1Binding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for view. The view must therefore be
    // the root of an inflated compass_view1 layout for the cast to hold.
    return (CompassView1Binding)bind(component, view, com.example.gpsnavigationroutelivemap.R.layout.compass_view1);
  }
}
