/*
 * Base Animator listener whose cancel and repeat callbacks only null-check their argument and
 * cannot be overridden; subclasses may override onAnimationStart and must supply onAnimationEnd,
 * which this abstract class leaves unimplemented.
 */
package p8;

import android.animation.Animator;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseAnimatorListener implements Animator.AnimatorListener {
  @Override
  public final void onAnimationCancel(Animator animation) {
    Intrinsics.checkNotNullParameter(animation, "animation");
  }

  @Override
  public final void onAnimationRepeat(Animator animation) {
    Intrinsics.checkNotNullParameter(animation, "animation");
  }

  @Override
  public void onAnimationStart(Animator animation) {
    Intrinsics.checkNotNullParameter(animation, "animation");
  }
}
