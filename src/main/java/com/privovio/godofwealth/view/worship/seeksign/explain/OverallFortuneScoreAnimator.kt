/*
 * Counts a score up from zero with a decelerating animation and passes each integer frame to a
 * callback. It follows the lifecycle it observes: the animation pauses on pause, resumes on resume
 * and is cancelled on destroy. A single ValueAnimator is reused across calls.
 */
package com.privovio.godofwealth.view.worship.seeksign.explain

import android.animation.ValueAnimator
import android.view.animation.DecelerateInterpolator
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

/**
 * 操作總分分數動畫
 */
class OverallFortuneScoreAnimator : LifecycleObserver {

    private val scoreAnimator: ValueAnimator = ValueAnimator()

    /**
     * 開始動畫
     *
     * @param score 分數
     * @param doOnEachAnimationUpdateAction 動畫更新過程要做的事
     */
    fun startAnimation(
        score: Int,
        doOnEachAnimationUpdateAction: (frameValue: Int) -> Unit
    ) {
        scoreAnimator.apply {
            //cancel current animation
            cancel()
            // Removing the old listeners keeps a restarted run from also driving the previous
            // callback.
            removeAllUpdateListeners()

            // For example, a score of 80 runs from 0 to 80 over 3000 ms and slows near the end.
            setIntValues(0, score)
            duration = 3000
            interpolator = DecelerateInterpolator()
        }.run {
            addUpdateListener {
                doOnEachAnimationUpdateAction.invoke(it.animatedValue as Int)
            }
            start()
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun resume() {
        scoreAnimator.resume()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun pause() {
        scoreAnimator.pause()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun cancel() {
        scoreAnimator.cancel()
    }
}
