package com.privovio.godofwealth.view.blessingceremony.seeksign

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import com.google.android.gms.ads.internal.overlay.zzr
import com.haibin.calendarview.CalendarLayout
import swipedismiss.DismissEndListener
import swipedismiss.DismissUpdateListener
import swipedismiss.SwipeDismissTouchListener

/**
 * The animator roles R8 merged into SeekSignAnimatorListener that only library internals reach (an
 * ads overlay, a swipe-to-dismiss helper, the calendar view's fold animation); they call obfuscated
 * library internals that the real libraries don't expose, so this file stays on the left-out list.
 */
class SeekSignAnimatorListenerLibraryRoles(val target: Any, val animationType: Int) :
    AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        when (animationType) {
            // Start disables both it and a; end and cancel enable them again, so a cut-short
            // animation still leaves them usable.
            5 -> (target as zzr).let {
                it.isEnabled = true
                it.a
            }.isEnabled = true
            6 -> {
                val dismissListener = target as SwipeDismissTouchListener

                val fLayoutParams = dismissListener.view.layoutParams
                val fViewHeight = dismissListener.view.height
                // Shrinks the height from its current value down to 1 px, e.g. 120 → 1 over
                // animationTime.
                ValueAnimator.ofInt(fViewHeight, 1).setDuration(dismissListener.animationTime).also {

                    // The listeners get the layout params and height as they were before
                    // shrinking.
                    val smallLayoutParams = fLayoutParams
                    val smallViewHeight = fViewHeight
                    it.addListener(DismissEndListener(dismissListener, smallLayoutParams, smallViewHeight))

                    it.addUpdateListener(DismissUpdateListener(dismissListener, smallLayoutParams))

                }.start()
            }
            else -> {
                // Any unlisted animationType, including negative ones, lands here and must be
                // paired with an f_2 target.
                super.onAnimationEnd(animation)
                val calendarOwner = target as com.haibin.calendarview.f_2

                calendarOwner.b.let {
                    it.M = false
                    it.c = true
                    CalendarLayout.a(it)

                    it.R_2
                }
            }
        }
    }

    override fun onAnimationStart(animation: Animator) {
        when (animationType) {
            5 -> (target as zzr).let { it ->
                it.isEnabled = false
                it.a
            }.isEnabled = false
            else -> super.onAnimationStart(animation)
        }
    }

    override fun onAnimationCancel(animation: Animator) {
        when (animationType) {
            5 -> (target as zzr).let {
                it.isEnabled = true
                it.a
            }.isEnabled = true
            else -> super.onAnimationCancel(animation)
        }
    }
}
