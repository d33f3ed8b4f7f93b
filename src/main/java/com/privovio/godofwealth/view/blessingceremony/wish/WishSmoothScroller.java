/*
 * Scrolls a list at a fixed pace for the wish screen by overriding the speed that
 * LinearSmoothScroller uses to time each scroll.
 */
package com.privovio.godofwealth.view.blessingceremony.wish;

import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearSmoothScroller;

public final class WishSmoothScroller extends LinearSmoothScroller {
    public WishSmoothScroller(BCWishActivity activity) {
        super(activity);
    }

    @Override // androidx.recyclerview.widget.LinearSmoothScroller
    public final float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        // Milliseconds per pixel, independent of screen density; a 200-pixel scroll is timed at
        // about 1000 ms.
        return 5.0f;
    }
}
