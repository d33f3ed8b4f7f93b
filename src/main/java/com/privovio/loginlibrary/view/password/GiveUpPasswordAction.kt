/*
 * Builds the give-up-password dialog through DialogFactory, passing the registry fragment in, and
 * shows it with that fragment's parent fragment manager.
 */
package com.privovio.loginlibrary.view.password

import app.login.ApiAction
import app.login.DialogType

import dialog.DialogFactory

// Shows the dialog that asks whether to give up setting the password.
class GiveUpPasswordAction(private val registry: RegistryPasswordFragment) : () -> Unit {
    override fun invoke() {
        registry.run {
            // A null activity skips the dialog entirely, so nothing is shown while the fragment is
            // detached.
            activity?.run {
                val dialog = DialogFactory
                    .createDialog(
                        DialogType.GIVE_UP_REGISTRY_PASSWORD,
                        false,
                        ApiAction.DEFAULT,
                        registry)
                dialog.showDialog(parentFragmentManager)
            }
        }
    }
}
