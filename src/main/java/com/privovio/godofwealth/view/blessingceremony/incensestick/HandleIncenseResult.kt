/*
 * Renders an IncenseBurnerState on the activity. A burning state shows the burner image and the
 * next time burning is allowed, while any other state falls back to the empty burner.
 */
package com.privovio.godofwealth.view.blessingceremony.incensestick

import com.privovio.WuCaiShen.R
import app.incense.IncenseBurnerState
import app.ui2.ViewUtils

class HandleIncenseResult(private val activity: BCIncenseStickActivity) : Function1<IncenseBurnerState, Unit> {
    override fun invoke(state: IncenseBurnerState) {
        if (state.isBurning) {
            activity.run {
                showCount(state.burnerDrawable)
                showNextTime(state.nextCanBurnerTime, comeFromResult = false)
                // The completion toast appears only when the state reports that its hint has not
                // been shown yet, so it is not repeated.
                if (!state.isShowHint) {
                    ViewUtils.showDefaultHintToast(
                        this,
                        getString(R.string.has_complete_incense_stick),
                        R.drawable.ic_ok
                    )
                }
            }
        } else {
            activity.run {
                showEmptyState()
            }
        }
    }
}
