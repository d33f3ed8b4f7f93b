/*
 * Returns true only while the ignite animation is not running, and ignores its Unit argument.
 */
package com.privovio.godofwealth.view.blessingceremony.incensestick

class NotBurningPredicate(private val activity: BCIncenseStickActivity) : Function1<Unit, Boolean> {
    override fun invoke(p1: Unit): Boolean {
        return activity.run {
            !binding.igniteAnimationView.isAnimating
        }
    }

}
