/*
 * Animator listener that, when the animation ends, cancels and clears the button's shineAnimator
 * if one is set, then invalidates the button so it redraws without the shine.
 */
package p8;

import android.animation.Animator;

import com.privovio.godofwealth.view.forum.animation.ShineButton;

import kotlin.jvm.internal.Intrinsics;

public final class ShineButtonAnimatorListener extends BaseAnimatorListener {
  public final ShineButton shineButton;

  public ShineButtonAnimatorListener(ShineButton shineButton) {
    super();
    this.shineButton = shineButton;
  }

  @Override
  public final void onAnimationEnd(Animator animation) {
    Intrinsics.checkNotNullParameter(animation, "animation");
    ShineButton shineButton = this.shineButton;
    if (shineButton.shineAnimator != null) {
      shineButton.shineAnimator.cancel();
      shineButton.shineAnimator = null;
    }
    // The redraw runs even when no animator was set.
    shineButton.invalidate();
  }
}
