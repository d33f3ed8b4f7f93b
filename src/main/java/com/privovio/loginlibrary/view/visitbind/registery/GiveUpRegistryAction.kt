package com.privovio.loginlibrary.view.visitbind.registery

import com.android.billingclient.api.DialogListenerAdapter
import dialog.DialogFactory
import dialogtypes.DialogStyle
import app.login.DialogType
import kotlin.jvm.internal.hideKeyboard

/**
 * Asks the user whether to give up setting the registry password.
 */
class GiveUpRegistryAction(private val fragment: VisitBindRegistryFragment) : () -> Unit {

    override fun invoke() {
        // The keyboard is hidden even when the dialog ends up not shown.
        fragment.activity?.hideKeyboard()
        val dialog = DialogFactory.createDialog(
            DialogType.GIVE_UP_REGISTRY_PASSWORD,
            false,
            DialogStyle.DEFAULT,
            DialogListenerAdapter(fragment, 3)
        )
        // parentFragmentManager throws IllegalStateException for a fragment not added, so showing
        // is skipped then.
        if (fragment.isAdded) {
            dialog.show(fragment.parentFragmentManager)
        }
    }
}
