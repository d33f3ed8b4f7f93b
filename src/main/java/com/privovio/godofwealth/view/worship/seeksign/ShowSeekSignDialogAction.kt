/*
 * Works as a callback that dismisses the given result dialog, computes the block result from the
 * fragment's view model, and shows a block-result dialog carrying it under the key "result",
 * unless one is already showing. Each of the new dialog's three callbacks dismisses it first: back
 * logs and finishes the activity, again resets the result and reloads the initial sign, and
 * see-sign opens the poem dialog.
 */
package com.privovio.godofwealth.view.worship.seeksign

import com.privovio.godofwealth.model.userlog.UserLogger
import android.os.Bundle
import com.privovio.godofwealth.view.worship.seeksign.dialog.SeekSignBlockResultDialog
import com.privovio.godofwealth.view.worship.seeksign.dialog.SeekSignResultDialog

internal class ShowSeekSignDialogAction(
    private val thisApply: SeekSignResultDialog,
    private val owner: SeekSignFragment
) : (() -> Unit) {

    override fun invoke() {
        thisApply.dismiss()
        val result = owner.viewModel.determineBlockResult()
        val tag = SeekSignBlockResultDialog.TAG
        with(owner.childFragmentManager) {
            val fragment = findFragmentByTag(tag)
            if (fragment is SeekSignBlockResultDialog && fragment.dialog?.isShowing == true && !fragment.isRemoving) {
                return
            }
            SeekSignBlockResultDialog().apply {
                arguments = Bundle().apply {
                    putParcelable(
                        "result",
                        result
                    )
                }
                backCallback = {
                    dismiss()
                    UserLogger.logEvent(22)
                    requireActivity().finish()
                    owner.viewModel.loadInitialSign()
                }
                againCallback = {
                    dismiss()
                    UserLogger.logEvent(20)
                    owner.viewModel.resetResult()
                    owner.viewModel.loadInitialSign()
                }
                // Writes false to has_seek_sign_last_result_explain before reopening the poem
                // dialog through the owner, which skips opening if one is already visible.
                seeSignCallback = {
                    dismiss()
                    owner.viewModel.prefs.prefs.edit().putBoolean("has_seek_sign_last_result_explain", false).apply()
                    owner.showClassicalDialog()
                }
            }.showNow(this, tag)
        }
    }
}
