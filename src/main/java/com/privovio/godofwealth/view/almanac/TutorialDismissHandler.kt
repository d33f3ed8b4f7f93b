/*
 * Shows the popup only when the previous step is done and the tutorial step is DONE. Otherwise it
 * dismisses the popup if it is showing.
 */
package com.privovio.godofwealth.view.almanac

import com.privovio.godofwealth.view.almanac.tutorial.TutorialStep

internal class TutorialDismissHandler(private val fragment: AlmanacFragment) : (Boolean) -> Unit {
    override fun invoke(previousStepIsDone: Boolean) {
        if (previousStepIsDone &&
            fragment.tutorialViewModel.step.value == TutorialStep.DONE
        ) {
            fragment.showPopupWindow()
        } else {
            if (fragment.popupWindow.isShowing) {
                fragment.popupWindow.dismiss()
            }
        }
    }
}
