/*
 * Binds the activity_map_view layout, whose root is a ConstraintLayout, to five typed fields.
 * inflate creates the tree and passes its root to bind. bind looks up each required child by id,
 * wraps the toolbar include in a ToolbarBinding and calls the private constructor. An instance
 * exists only when every lookup succeeded, so its fields are never null; otherwise bind throws
 * before any instance is made.
 */
package com.example.gpsnavigationroutelivemap.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.example.gpsnavigationroutelivemap.R;

public final class ActivityMapViewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout adViewContainer;

    @NonNull
    public final RelativeLayout bannerLay;

    @NonNull
    public final LinearLayout loadingView;

    /**
     * Despite the name, this is a SubsamplingScaleImageView, a zoomable large-image view, not the
     * map SDK view that ActivityMapNavigationBinding binds under the same id name. Code moved
     * between the two cannot assume the same API.
     */
    @NonNull
    public final SubsamplingScaleImageView mapView;

    @NonNull
    public final ToolbarBinding toolbar;

    private ActivityMapViewBinding(@NonNull ConstraintLayout rootView,
                                   @NonNull FrameLayout adViewContainer, @NonNull RelativeLayout bannerLay,
                                   @NonNull LinearLayout loadingView,
                                   @NonNull SubsamplingScaleImageView mapView,
                                   @NonNull ToolbarBinding toolbar) {
        this.rootView = rootView;
        this.adViewContainer = adViewContainer;
        this.bannerLay = bannerLay;
        this.loadingView = loadingView;
        this.mapView = mapView;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMapViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMapViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the root's layout attributes resolve against it while attachToRoot
        // stays false. The manual add comes next, before bind, so a failing bind leaves the root
        // already added. A true attachToParent requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_map_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMapViewBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // Leaving this labeled block by break is the only route to the throw below, and each break
        // leaves id set to the view that was not found.
        missingId: {
            id = R.id.ad_view_container;
            FrameLayout adViewContainer = ViewBindings.findChildViewById(rootView, id);
            if (adViewContainer == null) {
                break missingId;
            }

            id = R.id.banner_lay;
            RelativeLayout bannerLay = ViewBindings.findChildViewById(rootView, id);
            if (bannerLay == null) {
                break missingId;
            }

            id = R.id.loading_view;
            LinearLayout loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }

            id = R.id.mapView;
            SubsamplingScaleImageView mapView = ViewBindings.findChildViewById(rootView, id);
            if (mapView == null) {
                break missingId;
            }

            id = R.id.toolbar;
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // The nested binding is stored instead of the raw toolbar View. Any exception from
            // ToolbarBinding.bind propagates directly, not through the missing-view report.
            ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

            return new ActivityMapViewBinding((ConstraintLayout) rootView, adViewContainer, bannerLay,
                    loadingView, mapView, binding_toolbar);
        }
        // Example: if loading_view is absent, ad_view_container and banner_lay succeed, id is
        // R.id.loading_view, and the message names that entry. mapView and toolbar are never
        // checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
