/*
 * Turns each password registration outcome for RegistryPasswordFragment into UI. On success it
 * records analytics, marks the account as a cellphone account, notifies the register listener and
 * navigates to FlowSuccessFragment. On error it picks a display by error type: a field error style
 * for an invalid or mismatched password, a message dialog for server exceptions, and a generic
 * server-error dialog for anything else.
 */
package com.privovio.loginlibrary.view.password

import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

import com.privovio.WuCaiShen.R
import com.privovio.loginlibrary.module.callback.OnRegisterResultListener
import com.privovio.loginlibrary.view.flowsuccess.FlowSuccessFragment
import com.privovio.loginlibrary.view.base.LoginLibraryMainActivity

import app.login.AccountType
import app.login.ApiAction
import app.login.DialogType

import passwordevent.PasswordErrorEvent
import passwordevent.PasswordSuccessEvent
import passwordevent.PasswordEvent
import errors.InvalidPasswordError
import errors.PasswordMismatchError
import analytics.Analytics
import com.privovio.backend2.base.model.response.error.ServerException as MessageException

/**
 * A class that handle the register event.
 *
 * @param registry The passwordRegistryFragment.
 */
class RegisterEventHandler(private val registry: RegistryPasswordFragment) : (PasswordEvent) -> Unit {
    /**
     * The concrete implementation for registry result.
     *
     * @param event The result event of the password registration.
     */
    override fun invoke(event: PasswordEvent) {
        // This when is a statement, so a PasswordEvent that is neither success nor error is
        // ignored.
        when (event) {
            is PasswordSuccessEvent -> {
                registry.run {
                    // Analytics are sent only when createRequest returns a request; a null result
                    // skips sending.
                    viewModel.createRequest()?.let { Analytics.send(it) }

                    // Each safe call silently skips the step when the activity, state or holder is
                    // null. A non-null listener must implement OnRegisterResultListener, or the
                    // cast below throws ClassCastException.
                    loginActivity?.loginState?.listenerHolder?.accountType = AccountType.CELLPHONE
                    (loginActivity?.loginState?.listenerHolder?.listener as OnRegisterResultListener?)?.onAccountExists()

                    val fragment: Fragment = FlowSuccessFragment()
                    // The new fragment gets the registry's qualifier and page title plus the
                    // bundle carried by the success event.
                    fragment.arguments = bundleOf(
                        "argument_qualifier" to qualifier,
                        "argument_bundle" to event.bundle,
                        "argument_pageTitle" to pageTitle
                    )
                    // The replacement runs on the UI thread; with no activity or login activity,
                    // no navigation happens.
                    activity?.runOnUiThread { loginActivity?.let { LoginLibraryMainActivity.replaceFragment(it, fragment, "FlowSuccessFragment") } }
                }
            }
            is PasswordErrorEvent -> {
                // Error types are tested in order, and the else branch catches every type not
                // listed.
                when (event.error) {
                    is InvalidPasswordError -> {
                        // This throws NullPointerException if the view binding is null.
                        registry.run {
                            // An invalid password marks the password field, while a mismatch below
                            // marks the password-again field.
                            RegistryPasswordFragment.applyErrorStyle(
                                this, binding!!.passwordErrorInfoTextView,
                                binding!!.registryPasswordEditText
                            )
                        }
                    }
                    is PasswordMismatchError -> {
                        registry.run {
                            RegistryPasswordFragment.applyErrorStyle(
                                this, binding!!.passwordAgainErrorInfoTextView,
                                binding!!.registryPasswordAgainEditText
                            )
                        }
                    }
                    is MessageException -> {
                        registry.run {
                            // requireContext throws IllegalStateException when the fragment has no
                            // context. The dialog's single button only dismisses it.
                            AlertDialog.Builder(requireContext())
                                .setMessage(event.error.message)
                                .setPositiveButton(
                                    R.string.login_library_dialog_confirm
                                ) { dialog, _ -> dialog.dismiss() }
                                .show()
                        }
                    }
                    else -> {
                        // Any unrecognised error falls back to the generic server-error dialog
                        // with the default action.
                        registry.showError(apiAction = ApiAction.DEFAULT, code = DialogType.SERVER_ERROR)
                    }
                }
            }
        }
    }
}
