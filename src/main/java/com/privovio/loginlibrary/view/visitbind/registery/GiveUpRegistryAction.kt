/*
 * Asks the user to confirm giving up the registry password. The keyboard is hidden first, then a
 * give-up dialog is built whose success callback calls the fragment's goBack. The dialog is shown
 * only while the fragment is added.
 */
package com.privovio.loginlibrary.view.visitbind.registery

import app.callback.OrderStateListener
import dialog.DialogFactory
import app.login.ApiAction
import app.login.DialogType
import app.login.LoginErrorCode

/**
 * Asks the user whether to give up setting the registry password.
 */
class GiveUpRegistryAction(private val fragment: RegistryCellphonePasswordFragment) : () -> Unit {

    override fun invoke() {
        fragment.activity?.let { DialogFactory.hideKeyboard(it) }
        val dialog = DialogFactory.createDialog(
            DialogType.GIVE_UP_REGISTRY_PASSWORD,
            false,
            ApiAction.DEFAULT,
            // Confirming the give-up leaves the page.
            object : OrderStateListener {
                override fun onSuccess(enable: Boolean, loginErrorCode: LoginErrorCode?, apiAction: ApiAction?) = fragment.goBack()
                // Failure and cancel leave the page as it is.
                override fun onFailure(enable: Boolean, loginErrorCode: LoginErrorCode?, apiAction: ApiAction?) {}
                override fun onCancel(enable: Boolean, loginErrorCode: LoginErrorCode?, apiAction: ApiAction?) {}
            }
        )
        // parentFragmentManager throws when the fragment is not attached, so the dialog is skipped
        // in that case.
        if (fragment.isAdded) {
            dialog.showDialog(fragment.parentFragmentManager)
        }
    }
}
