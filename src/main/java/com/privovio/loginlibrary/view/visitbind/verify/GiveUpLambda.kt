package com.privovio.loginlibrary.view.visitbind.verify

import dialog.CustomDialogFragment
import dialog.DialogFactory
import app.login.ApiAction
import app.login.DialogType

class GiveUpLambda(private val owner: VerifyCodeFragment) : Function0<Unit>{
    override fun invoke() {
        owner.activity?.let { kotlin.jvm.internal.k_2.z(it) }
        val i = CustomDialogFragment.DEFAULT_CODE
        // Not cancelable, so the user must choose one of the dialog's buttons.
        DialogFactory.create(
            dialogType = DialogType.GIVE_UP_REGISTRY_VERIFY,
            isCancelable = false,
            apiAction = ApiAction.DEFAULT,
            listener = com.android.billingclient.api.o0_2(owner, 4)
        ).also { confirmDialog ->
            if (owner.isAdded) {
                // Shown only while the fragment is added. Otherwise the dialog is built and then
                // dropped.
                confirmDialog.showDialog(owner.parentFragmentManager)
            }
        }
    }
}
