/*
 * Asks the activity's view model to reload when invoked.
 */
package com.privovio.godofwealth.view.worship.divinationblock

class ReloadDivinationLambda(private val activity: DivinationBlockActivity) : () -> Unit {
    override fun invoke() {
        activity.viewModel.reload()
    }
}
