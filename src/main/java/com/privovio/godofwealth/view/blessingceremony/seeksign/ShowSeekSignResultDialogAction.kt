package com.privovio.godofwealth.view.blessingceremony.seeksign

import android.os.Bundle
import com.privovio.godofwealth.view.worship.seeksign.dialog.SeekSignBlockResultDialog
import com.privovio.godofwealth.view.worship.seeksign.dialog.SeekSignResultDialog

/**
 * Swaps the seek result dialog for the block result dialog and binds its three buttons to actions
 * on the same fragment.
 */
class ShowSeekSignResultDialogAction(
    private val dialog: SeekSignResultDialog,
    private val fragment: SeekSignFragment
) : () -> Unit {
    override fun invoke() {
        // The first dialog is dismissed even when the early return below fires.
        dialog.dismiss()
        fragment.run {
            with(viewModel) {
                getBlockResult().run {
                    val resultDialogName = SeekSignBlockResultDialog.dialogTag()
                    val dialogFragment =
                        childFragmentManager.findFragmentByTag(resultDialogName)
                    // isRemoving is read only when the safe cast succeeded, because &&
                    // short-circuits.
                    if ((dialogFragment as? SeekSignBlockResultDialog)?.dialog?.isShowing == true && dialogFragment.isRemoving == false) {
                        return
                    }
                    SeekSignBlockResultDialog().apply {
                        arguments = Bundle().apply {
                            // this@run is the block result from getBlockResult, not the dialog.
                            putParcelable("result", this@run)
                        }
                        closeAction = DismissAndFinishAction(this@apply, fragment)
                        recordAction = DismissAndRecordAction(this@apply, fragment)
                        explainAction = DismissAndSaveExplainAction(this@apply, fragment)
                    }.showNow(childFragmentManager, resultDialogName)
                }
            }
        }
    }
}
