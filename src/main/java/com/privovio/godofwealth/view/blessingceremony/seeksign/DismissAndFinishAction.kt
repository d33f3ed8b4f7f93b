/*
 * Back handler for the block-result dialog: it dismisses the dialog, logs event 22, finishes the
 * dialog's activity, then clears the view model's result.
 */
package com.privovio.godofwealth.view.blessingceremony.seeksign

import com.privovio.godofwealth.model.userlog.UserLogger
import com.privovio.godofwealth.view.worship.seeksign.dialog.SeekSignBlockResultDialog

class DismissAndFinishAction(
    private val dialog: SeekSignBlockResultDialog,
    private val fragment: SeekSignFragment
) : () -> Unit {
    override fun invoke() {
        dialog.dismiss()
        // 使用者行為紀錄
        UserLogger.logEvent(22)
        dialog.requireActivity().finish()
        fragment.viewModel.resetResult()
    }
}
