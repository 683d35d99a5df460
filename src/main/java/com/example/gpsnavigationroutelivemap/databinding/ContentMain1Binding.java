/*
 * Exposes the compass view of the content_main1 layout through the data binding library. Static
 * factories inflate the layout or bind an inflated root, all passing the content_main1 layout id
 * to ViewDataBinding. ContentMain1BindingImpl supplies the concrete instance.
 */
package com.example.gpsnavigationroutelivemap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.gpsnavigationroutelivemap.compass.CompassViewGp;

public abstract class ContentMain1Binding extends ViewDataBinding {
  @NonNull
  public final CompassViewGp compass;

  public ContentMain1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      CompassViewGp compass) {
    super(_bindingComponent, _root, _localFieldCount);
    // The field is final, so it always refers to the view found when the binding was made.
    this.compass = compass;
  }

  @NonNull
  public static ContentMain1Binding inflate(@NonNull LayoutInflater inflater) {
    // The null matches the (LayoutInflater, Object) overload: inflate without parent and without a
    // component.
    return inflate(inflater, null);
  }

  @NonNull
  public static ContentMain1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ContentMain1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates content_main1, attaching it to root only when attachToRoot is true.
    return ViewDataBinding.inflateInternal(inflater, com.example.gpsnavigationroutelivemap.R.layout.content_main1, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ContentMain1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, com.example.gpsnavigationroutelivemap.R.layout.content_main1, null, false, component);
  }

  public static ContentMain1Binding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static ContentMain1Binding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding the library builds, so view must be the root of
    // content_main1.
    return (ContentMain1Binding)bind(component, view, com.example.gpsnavigationroutelivemap.R.layout.content_main1);
  }
}
