/*
 * Gives typed access to the views of the activity_show_hourely_weather layout. Inflate builds the
 * view tree from that layout and passes its root to bind, which finds four required child views by
 * ID. If all four exist, bind stores them with the root in one holder whose fields are final; if
 * any is absent it throws instead. Callers read the children through the public fields and the top
 * view through getRoot.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gpsnavigationroutelivemap.R;

public final class ActivityShowHourelyWeatherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView Tv;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout topCon;

  private ActivityShowHourelyWeatherBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView Tv, @NonNull ImageView backImg, @NonNull RecyclerView recyclerView,
      @NonNull ConstraintLayout topCon) {
    this.rootView = rootView;
    this.Tv = Tv;
    this.backImg = backImg;
    this.recyclerView = recyclerView;
    this.topCon = topCon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShowHourelyWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShowHourelyWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflate itself never attaches; attaching happens only through the addView call below, so
    // parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_show_hourely_weather, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShowHourelyWeatherBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes the ID into id before searching, so when a break leaves this block, id
    // still holds the first ID that was not found.
    missingId: {
      id = R.id._tv;
      TextView Tv = ViewBindings.findChildViewById(rootView, id);
      if (Tv == null) {
        break missingId;
      }

      id = R.id.back_img;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.top_con;
      ConstraintLayout topCon = ViewBindings.findChildViewById(rootView, id);
      if (topCon == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the cast requires the layout's root to be a
      // ConstraintLayout.
      return new ActivityShowHourelyWeatherBinding((ConstraintLayout) rootView, Tv, backImg,
          recyclerView, topCon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
