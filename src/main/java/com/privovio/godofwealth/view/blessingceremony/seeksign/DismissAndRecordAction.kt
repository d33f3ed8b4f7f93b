package com.privovio.godofwealth.view.blessingceremony.seeksign

import com.privovio.godofwealth.model.userlog.UserLogger
import com.privovio.godofwealth.view.worship.seeksign.dialog.SeekSignBlockResultDialog

class DismissAndRecordAction(
    private val dialog: SeekSignBlockResultDialog,
    private val fragment: SeekSignFragment
) : () -> Unit {
    override fun invoke() {
        dialog.dismiss()
        // 使用者行為紀錄
        UserLogger.logEvent(20)
        // Records first, then resets, so loadInitialSign runs against the state this seek produced.
        fragment.viewModel.loadInitialSign()
        fragment.viewModel.resetResult()
    }
}
