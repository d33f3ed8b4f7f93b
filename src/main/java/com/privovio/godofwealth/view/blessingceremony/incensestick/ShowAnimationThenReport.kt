package com.privovio.godofwealth.view.blessingceremony.incensestick

import android.view.View

class ShowAnimationThenReport(private val activity: BCIncenseStickActivity) : Function1<Unit, Unit> {
    override fun invoke(p1: Unit) {
        activity.run {
            // The image is hidden and the animation shown before the report goes to showFirstUseDialog
            // rather than being sent now.
            binding.incenseStickImage.visibility = View.INVISIBLE
            binding.incenseStickGifImage.visibility = View.VISIBLE
            showFirstUseDialog(ReportPlayingStateOnStart(activity))
        }
    }
}
