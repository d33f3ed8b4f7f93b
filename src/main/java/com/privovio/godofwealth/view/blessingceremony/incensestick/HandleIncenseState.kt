/*
 * Turns one BurnerAction into view changes on the activity. ToggleBurn clears the burner and
 * starts the ignite animation, and IncenseStickEnd shows the finished stick, the next hint time, a
 * toast and a result. Any other action is ignored.
 */
package com.privovio.godofwealth.view.blessingceremony.incensestick

import android.view.View
import com.privovio.godofwealth.model.userlog.UserLogger
import com.privovio.WuCaiShen.R
import com.privovio.godofwealth.view.worship.incensestick.data.IncenseStickEnd
import app.incense.BurnerAction
import app.incense.ToggleBurn
import app.ui2.ViewUtils

class HandleIncenseState(private val activity: BCIncenseStickActivity) :
    Function1<BurnerAction, Unit> {
    override fun invoke(action: BurnerAction) {
        when (action) {
            is ToggleBurn -> {
                UserLogger.logEvent(19)
                activity.run {
                    showEmptyState()
                    // This runs after showEmptyState so that whatever visibility that call gives
                    // the hint is overridden while igniting.
                    binding.noBurningHintTextView.visibility = View.GONE
                    // While this plays, NotBurningPredicate returns false and ReportPlayingState
                    // reports the animation as running.
                    binding.igniteAnimationView.playAnimation()
                }
            }
            is IncenseStickEnd -> {
                activity.run {
                    showCount(action.burnerDrawable)
                    showNextTime(action.nextIncenseStickHintTime, comeFromResult = true)
                    ViewUtils.showDefaultHintToast(
                        this,
                        getString(R.string.has_complete_incense_stick),
                        R.drawable.ic_ok
                    )
                    // The burnt stick stays on screen with the back button shown; leaving now
                    // answers 884, the ceremony's next step. comeFromResult is true here, unlike
                    // in HandleIncenseResult.
                    setResult(884)
                }
            }
            else -> {
                //do nothing
            }
        }
    }
}
