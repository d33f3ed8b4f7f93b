/*
 * Starts the fragment's score animation toward the overall score, with a new ProgressUpdateLambda
 * to draw each value.
 */
package com.privovio.godofwealth.view.fortune.daily.adapter

class ScoreAnimationLambda(
    private val fragment: FortuneContentFragment
) : (Int) -> Unit {
    override fun invoke(overallScore: Int) {
        fragment
            .scoreAnimator
            .startAnimation(overallScore, ProgressUpdateLambda(fragment))
    }
}
