/*
 * Closes the explanation activity with RESULT_OK when a Unit event arrives. The result is set
 * before finish() so that the caller receives it.
 */
package com.privovio.godofwealth.view.worship.seeksign.explain

import android.app.Activity

/**
 * Finish current activity with an OK result.
 */
class ResultFinishAction(
    private val activity: SeekSignExplainActivity,
) : ((Unit) -> Unit) {
    override fun invoke(unit: Unit) {
        activity.run {
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

}
