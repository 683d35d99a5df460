/*
 * Contract for loading a native ad into a FrameLayout, given a ConstraintLayout shimmer container.
 */
package com.example.gpsnavigationroutelivemap.ads;

import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

public interface LoadNativeInAdapter {
    void loadNativeAd(FrameLayout flAd, ConstraintLayout shimmerViewContainer);
}
