package com.privovio.loginlibrary.view.verifycode

import app.login.ApiAction
import dialog.DialogFactory

class ShowVerifyCodeDialogAction (private val fragment: VerifyCodeFragment) : () -> Unit {
    override fun invoke() {
        fragment.activity?.let {
            // Earlier dialogs are dismissed before the give-up dialog is shown; nothing happens
            // when fragment.activity is null.
            DialogFactory.dismissDialogs(it)
            DialogFactory.createDialog(fragment.viewModel.getGiveUpAction(), false, ApiAction.DEFAULT) { dialog, buttonType ->
                dialog.dismiss()
                fragment.dialogCallback(buttonType)
            }.showDialog(fragment.parentFragmentManager)
        }
    }
}
