/*
 * Writes one score value into the header's progress bar and its number label; ScoreAnimationLambda
 * hands it to the score animator as the progress callback.
 */
package com.privovio.godofwealth.view.fortune.daily.adapter

import android.widget.ProgressBar
import android.widget.TextView
import app.layoutbinding.MainPageBinding

class ProgressUpdateLambda(
    private val fragment: FortuneContentFragment
) : (Int) -> Unit {
    override fun invoke(progress: Int) {
        val headerBinding = fragment.binding!!.headerView
        headerBinding.listView.progress = progress
        // The ProgressBar clamps a value outside its range, yet the label still shows the raw
        // number.
        headerBinding.footerView.text = progress.toString()
    }

}

// The score panel's bar and its number, as FortuneContentFragment fills the holder.
private val MainPageBinding.listView get() = secondItemIcon as ProgressBar
private val MainPageBinding.footerView get() = thirdItemIcon as TextView
