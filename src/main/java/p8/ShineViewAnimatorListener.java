/*
 * Animator listener that shows a ShineView's paint at full opacity when the animation starts. When
 * it ends, the listener resets the view's click value, radius and alpha to zero and clears its
 * animation. Work with the view and the button is then posted to the UI thread of the button's
 * activity, or a "Please init." message is logged under the button's log tag when no activity is
 * set.
 */
package p8;

import android.animation.Animator;
import android.app.Activity;

import com.privovio.godofwealth.view.forum.animation.ShineButton;
import com.privovio.godofwealth.view.forum.animation.ShineView;

import logging.AppLogger;
import kotlin.jvm.internal.Intrinsics;

public final class ShineViewAnimatorListener extends BaseAnimatorListener {
  public final ShineButton shineButton;

  public final ShineView shineView;

  public ShineViewAnimatorListener(ShineView shineView, ShineButton shineButton) {
    super();
    this.shineView = shineView;
    this.shineButton = shineButton;
  }

  @Override
  public final void onAnimationEnd(Animator animator) {
    Intrinsics.checkNotNullParameter(animator, "animator");
    ShineView shineView = this.shineView;
    shineView.setClickValue(0.0F);
    if (shineView.paint != null)
      shineView.paint.setAlpha(0);
    shineView.setRadius(0.0F);
    shineView.clearAnimation();
    shineView.setAnimation(null);
    ShineButton shineButton = this.shineButton;
    Activity activity = shineButton.activity;
    if (activity != null) {
      activity.runOnUiThread(new androidx.browser.trusted.d(14, shineView, shineButton));
    } else {
      Object[] arrayOfObject = { "Please init." };
      AppLogger.log(shineButton.logTag, arrayOfObject);
    }
    // Invalidates in both branches so the reset view is redrawn.
    shineView.invalidate();
  }

  @Override
  public final void onAnimationStart(Animator animation) {
    Intrinsics.checkNotNullParameter(animation, "animation");
    if (this.shineView.paint != null)
      this.shineView.paint.setAlpha(255);
  }
}
