/*
 * Maps animation progress through a fixed cubic Bézier ease curve, with control points (0.25, 0.1)
 * and (0.25, 1.0), shared statically across instances.
 */
package com.dratara.liveearthtracker.map.routefinder.navigation.progressbar;

import android.view.animation.Interpolator;

import androidx.core.view.animation.PathInterpolatorCompat;

final class BezierEaseInterpolator implements Interpolator {
    private static final Interpolator sBezierInterpolator
            = PathInterpolatorCompat.create(0.25f, 0.1f, 0.25f, 1.0f);

    @Override
    public float getInterpolation(float input) {
        return sBezierInterpolator.getInterpolation(input);
    }
}
