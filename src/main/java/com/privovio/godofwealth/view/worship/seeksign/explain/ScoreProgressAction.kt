/*
 * Writes one score value into both the list view's progress bar and its score text.
 */
package com.privovio.godofwealth.view.worship.seeksign.explain

class ScoreProgressAction(
    private val activity: SeekSignExplainActivity
) : ((Int) -> Unit) {

    override fun invoke(score: Int) {
        activity.binding.listView.progressBar.progress = score
        activity.binding.listView.scoreText.text = score.toString()
    }
}
