/*
 * Callback of the seek-sign result dialog: it dismisses that dialog, asks the view model for the
 * block result and shows it in a SeekSignBlockResultDialog. That dialog's back, again and see-sign
 * buttons map to DismissAndFinishAction, DismissAndRecordAction and DismissAndSaveExplainAction.
 */
package com.privovio.godofwealth.view.blessingceremony.seeksign

import android.os.Bundle
import com.privovio.godofwealth.view.worship.seeksign.dialog.SeekSignBlockResultDialog
import com.privovio.godofwealth.view.worship.seeksign.dialog.SeekSignResultDialog

class ShowSeekSignResultDialogAction(
    private val dialog: SeekSignResultDialog,
    private val fragment: SeekSignFragment
) : () -> Unit {
    override fun invoke() {
        dialog.dismiss()
        fragment.run {
            with(viewModel) {
                determineBlockResult().run {
                    val resultDialogName = SeekSignBlockResultDialog.TAG
                    val dialogFragment =
                        childFragmentManager.findFragmentByTag(resultDialogName)
                    // If a block-result dialog is already showing and not being removed, this
                    // returns without adding a second copy; the result dialog stays dismissed
                    // either way.
                    if ((dialogFragment as? SeekSignBlockResultDialog)?.dialog?.isShowing == true && dialogFragment.isRemoving == false) {
                        return
                    }
                    SeekSignBlockResultDialog().apply {
                        arguments = Bundle().apply {
                            // this@run is the block result from determineBlockResult, not the dialog.
                            putParcelable("result", this@run)
                        }
                        // Each handler gets this new dialog so it can dismiss it before acting.
                        backCallback = DismissAndFinishAction(this@apply, fragment)
                        againCallback = DismissAndRecordAction(this@apply, fragment)
                        seeSignCallback = DismissAndSaveExplainAction(this@apply, fragment)
                    }.showNow(childFragmentManager, resultDialogName)
                }
            }
        }
    }
}
