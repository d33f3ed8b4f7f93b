/*
 * Dismisses any dialogs on the fragment's activity and then shows a new one built from the view
 * model's give-up action through parentFragmentManager.
 */
package com.privovio.loginlibrary.view.verifycode

import app.login.ApiAction
import dialog.DialogFactory

class ShowVerifyCodeDialogAction (private val fragment: VerifyCodeFragment) : () -> Unit {
    override fun invoke() {
        // Does nothing when no activity is attached.
        fragment.activity?.let {
            DialogFactory.dismissDialogs(it)
            DialogFactory.createDialog(fragment.viewModel.getGiveUpAction(), false, ApiAction.DEFAULT,
                // The fragment's onSuccess / onFailure / onCancel hear which button was pressed.
                fragment
            ).showDialog(fragment.parentFragmentManager)
        }
    }
}
