/*
 * Hides the keyboard, then asks the user to confirm giving up the registry verification, and
 * returns to the previous page only when the user confirms. The owning VerifyCodeFragment supplies
 * the activity, the fragment manager and the navigateBack call.
 */
package com.privovio.loginlibrary.view.visitbind.verify

import app.callback.OrderStateListener
import app.login.LoginErrorCode
import dialog.CustomDialogFragment
import dialog.DialogFactory
import app.login.ApiAction
import app.login.DialogType

class GiveUpLambda(private val owner: VerifyCodeFragment) : Function0<Unit>{
    override fun invoke() {
        // The activity is null when the fragment is detached, and then no keyboard is hidden.
        owner.activity?.let { DialogFactory.hideKeyboard(it) }
        val i = CustomDialogFragment.DEFAULT_CODE
        // isSuccess false is handed back to the listener with the chosen button.
        DialogFactory.createDialog(
            dialogType = DialogType.GIVE_UP_REGISTRY_VERIFY,
            isSuccess = false,
            apiAction = ApiAction.DEFAULT,
            // Confirming the give-up leaves the verify page.
            listener = object : OrderStateListener {
                // Only onSuccess acts, and the failure and cancel callbacks do nothing, so any
                // other answer keeps the user on the verify page.
                override fun onSuccess(enable: Boolean, loginErrorCode: LoginErrorCode?, apiAction: ApiAction?) = owner.navigateBack()
                override fun onFailure(enable: Boolean, loginErrorCode: LoginErrorCode?, apiAction: ApiAction?) {}
                override fun onCancel(enable: Boolean, loginErrorCode: LoginErrorCode?, apiAction: ApiAction?) {}
            }
        ).also { confirmDialog ->
            if (owner.isAdded) {
                // parentFragmentManager throws when the fragment is not added, so the isAdded
                // check skips the dialog in that case.
                confirmDialog.showDialog(owner.parentFragmentManager)
            }
        }
    }
}
