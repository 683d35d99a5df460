/*
 * Maps the app's two binding layouts to their generated binding classes. A layout resource id is
 * first turned into a local constant through INTERNAL_LAYOUT_ID_LOOKUP. The root view's tag is
 * then checked against the expected layout tag before the binding is built. getLayoutId runs the
 * other way, from a tag string to a resource id, and convertBrIdToString answers binding-variable
 * names. The nested holders are static tables filled once, when their class is first used.
 */
package com.example.gpsnavigationroutelivemap;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.example.gpsnavigationroutelivemap.databinding.CompassView1BindingImpl;
import com.example.gpsnavigationroutelivemap.databinding.ContentMain1BindingImpl;
import java.lang.IllegalArgumentException;
import java.lang.Integer;
import java.lang.Object;
import java.lang.Override;
import java.lang.RuntimeException;
import java.lang.String;
import java.util.HashMap;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, and 0 means "not
   * one of ours" below.
   */
  private static final int LAYOUT_COMPASSVIEW1 = 1;

  private static final int LAYOUT_CONTENTMAIN1 = 2;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.gpsnavigationroutelivemap.R.layout.compass_view1, LAYOUT_COMPASSVIEW1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.example.gpsnavigationroutelivemap.R.layout.content_main1, LAYOUT_CONTENTMAIN1);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.content_main1 gives 2 and reaches its case; any layout not registered here
    // gives 0, and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // compass_view1 has no case in this single-view path, so its id falls through to null; it is
      // built only from a views array below.
      switch(localizedLayoutId) {
        case  LAYOUT_CONTENTMAIN1: {
          if ("layout/content_main1_0".equals(tag)) {
            return new ContentMain1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_main1 is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array yields null before any lookup; otherwise the first view's tag decides.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_COMPASSVIEW1: {
          if ("layout/compass_view1_0".equals(tag)) {
            return new CompassView1BindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for compass_view1 is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Example: "layout/content_main1_0" gives R.layout.content_main1; a null or unknown tag gives
    // 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is registered, as "_all"; SparseArray.get returns null for any other id.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * A static nested holder, so its table is filled by class initialisation the first time sKeys is
   * read.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/compass_view1_0", com.example.gpsnavigationroutelivemap.R.layout.compass_view1);
      sKeys.put("layout/content_main1_0", com.example.gpsnavigationroutelivemap.R.layout.content_main1);
    }
  }
}
