/*
 * Binds the search_destination_dialog layout. Its ConstraintLayout root holds a search field, back
 * and search icons, a progress bar, a no-result text, a RecyclerView and a nested
 * ConstraintLayout. Callers inflate through either overload or hand an inflated root to bind. bind
 * resolves the seven child ids in order and builds the binding only when all are present.
 * Otherwise it throws a NullPointerException that carries the resource name of the first id it
 * could not find.
 */
package com.example.gpsnavigationroutelivemap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.gpsnavigationroutelivemap.R;

public final class SearchDestinationDialogBinding implements ViewBinding {
  /**
   * This is the dialog's root, while searchDestinationView is a separate ConstraintLayout found by
   * id beneath it, so the two are distinct objects.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ImageView icSearch;

  @NonNull
  public final TextView noCityFound;

  @NonNull
  public final ProgressBar progressCircular;

  /**
   * Returned without any adapter or layout manager set, so code using the binding must configure
   * the list before it shows items.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ConstraintLayout searchDestinationView;

  @NonNull
  public final EditText searchLoc;

  private SearchDestinationDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backIcon, @NonNull ImageView icSearch, @NonNull TextView noCityFound,
      @NonNull ProgressBar progressCircular, @NonNull RecyclerView recyclerView,
      @NonNull ConstraintLayout searchDestinationView, @NonNull EditText searchLoc) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.icSearch = icSearch;
    this.noCityFound = noCityFound;
    this.progressCircular = progressCircular;
    this.recyclerView = recyclerView;
    this.searchDestinationView = searchDestinationView;
    this.searchLoc = searchLoc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchDestinationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the inflated root keeps no container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchDestinationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but never attaching in the inflater means the value returned here
    // is the dialog root itself, which bind requires.
    View root = inflater.inflate(R.layout.search_destination_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchDestinationDialogBinding bind(@NonNull View rootView) {
    int id;
    // The id is assigned before each lookup so that a break exits with the failed id. For example,
    // if progress_circular is missing, backIcon, ic_search and no_city_found are bound, and
    // recyclerView is never looked up.
    missingId: {
      id = R.id.backIcon;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.ic_search;
      ImageView icSearch = ViewBindings.findChildViewById(rootView, id);
      if (icSearch == null) {
        break missingId;
      }

      id = R.id.no_city_found;
      TextView noCityFound = ViewBindings.findChildViewById(rootView, id);
      if (noCityFound == null) {
        break missingId;
      }

      id = R.id.progress_circular;
      ProgressBar progressCircular = ViewBindings.findChildViewById(rootView, id);
      if (progressCircular == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.searchDestinationView;
      ConstraintLayout searchDestinationView = ViewBindings.findChildViewById(rootView, id);
      if (searchDestinationView == null) {
        break missingId;
      }

      id = R.id.search_loc;
      EditText searchLoc = ViewBindings.findChildViewById(rootView, id);
      if (searchLoc == null) {
        break missingId;
      }

      // Casting the argument requires the root view to be a ConstraintLayout. That check runs only
      // after all seven children have been resolved.
      return new SearchDestinationDialogBinding((ConstraintLayout) rootView, backIcon, icSearch,
          noCityFound, progressCircular, recyclerView, searchDestinationView, searchLoc);
    }
    // Only the break path reaches here, and getResourceName turns id into the name of the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
