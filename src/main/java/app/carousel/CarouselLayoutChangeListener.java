/*
 * Posts a runnable built from the carousel layout manager whenever a watched view's bounds really
 * change. Posting runs the work later from the view's message queue rather than during the layout
 * pass.
 */
package app.carousel;

import android.view.View;

import com.google.android.material.carousel.CarouselLayoutManager;

public final class CarouselLayoutChangeListener implements View.OnLayoutChangeListener {

    public final int mode;
    public final CarouselLayoutManager layoutManager;

    public CarouselLayoutChangeListener(int mode, CarouselLayoutManager layoutManager) {
        this.mode = mode;
        this.layoutManager = layoutManager;
    }

    @Override
    public final void onLayoutChange(
            View v,
            int left,
            int top,
            int right,
            int bottom,
            int oldLeft,
            int oldTop,
            int oldRight,
            int oldBottom) {
        // Both branches do the same work. If any one edge changes, for example right going from
        // 500 to 480, the runnable is posted; a relayout with identical bounds does nothing.
        switch (mode) {
            case 0:
                {
                    // If the manager is null, this throws NullPointerException before any bounds
                    // check.
                    layoutManager.getClass();
                    if (left != oldLeft || top != oldTop || right != oldRight || bottom != oldBottom) {
                        v.post(new androidx.core.app.a_2(layoutManager, 10));
                    }
                    return;
                }
            default:
                {
                    layoutManager.getClass();
                    if (left != oldLeft || top != oldTop || right != oldRight || bottom != oldBottom) {
                        v.post(new androidx.core.app.a_2(layoutManager, 10));
                    }
                    return;
                }
        }
    }
}
