/*
 * Binds the loading_lay layout, a RelativeLayout root with a description text view, to typed
 * fields. inflate creates the tree from that resource and calls bind, which casts the root,
 * requires the text view by id, and returns an instance or throws a NullPointerException naming
 * txt_loadingdesp. The loading field and the private root refer to one view.
 */
package com.example.gpsnavigationroutelivemap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gpsnavigationroutelivemap.R;

public final class LoadingLayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView; bind assigns both from the one cast root.
   */
  @NonNull
  public final RelativeLayout loading;

  @NonNull
  public final TextView txtLoadingdesp;

  private LoadingLayBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout loading,
      @NonNull TextView txtLoadingdesp) {
    this.rootView = rootView;
    this.loading = loading;
    this.txtLoadingdesp = txtLoadingdesp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingLayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and no container layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false gives the root layout params from parent and
    // leaves the add to the next step.
    View root = inflater.inflate(R.layout.loading_lay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingLayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast first, so a root that is not a RelativeLayout throws ClassCastException before the
      // text view lookup.
      RelativeLayout loading = (RelativeLayout) rootView;

      id = R.id.txt_loadingdesp;
      // The only required child; if it is absent, control breaks out to the exception below.
      TextView txtLoadingdesp = ViewBindings.findChildViewById(rootView, id);
      if (txtLoadingdesp == null) {
        break missingId;
      }

      return new LoadingLayBinding((RelativeLayout) rootView, loading, txtLoadingdesp);
    }
    // Reached only through the break; reports the readable resource name of txt_loadingdesp.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
