package com.privovio.loginlibrary.view.visitbind.registery

import android.view.View
import dialog.DialogFactory

/**
 * Click handler of the registry page; [action] 0 only hides the keyboard, any other value submits.
 */
class RegistryClickListener(
    val fragment: RegistryCellphonePasswordFragment,
    val action: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        // Only 0 has its own meaning; every other value, negative ones included, submits.
        when (action) {
            0 -> {
                // Nothing happens when the fragment has no activity.
                fragment.activity?.let { DialogFactory.hideKeyboard(it) }
            }
            else -> {
                fragment.updatePasswordFields()
            }
        }
    }
}
