package com.privovio.godofwealth.view.worship.incensestick

/**
 * Returns whether the incense stick animation is not playing.
 *
 * @param activity activity holding the animation view
 */
class NotPlayingPredicate(private val activity: IncenseStickActivity) : (Unit) -> Boolean {

    /**
     * This negates isAnimating of the gif view on each call. The Unit argument is ignored.
     */
    override fun invoke(p1: Unit): Boolean = !activity.binding.incenseStickGifImage.isAnimating

}
