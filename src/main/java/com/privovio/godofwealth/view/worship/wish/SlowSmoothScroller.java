/*
 * LinearSmoothScroller that scrolls at a fixed speed that does not depend on screen density.
 */
package com.privovio.godofwealth.view.worship.wish;

import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearSmoothScroller;

public final class SlowSmoothScroller extends LinearSmoothScroller {
   public SlowSmoothScroller(WishActivity activity) {
      super(activity);
   }

   @Override
   public final float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
      // Milliseconds spent per pixel, so a 200 px scroll takes about 1000 ms.
      return 5.0F;
   }
}
