/*
 * Serves as the observer for three different streams of the verify page, chosen by kind. Kind 0
 * reacts to a successful verification, kind 1 shows a dialog for a DialogType, and any other kind
 * fills in a received code. Each branch works on state held by the owning VerifyCodeFragment. The
 * branches that read binding need the fragment's view to exist, because binding!! throws after the
 * view is destroyed.
 */
package com.privovio.loginlibrary.view.visitbind.verify

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import com.privovio.loginlibrary.util.LoginPreferences
import com.privovio.loginlibrary.view.visitbind.registery.RegistryCellphonePasswordFragment
import databinding.VisitBindFragmentVerifyBinding
import dialog.CustomDialogFragment
import dialog.DialogFactory
import android.content.Intent
import com.privovio.WuCaiShen.R
import androidx.fragment.app.commit
import app.login.ApiAction
import app.login.DialogType
import org.koin.android.ext.android.get

class VerifyObserver(private val owner: VerifyCodeFragment, private val kind: Int) : Observer<Any?>{
    override fun onChanged(it: Any?) {
        when (kind) {
            0 -> {
                // A null or false value does nothing, so only an explicit true moves on from the
                // page.
                val bol = it as Boolean?
                val i = VerifyCodeFragment.ZERO_VALUE
                if (bol == true) {
                    // The flag comes from the LoginPreferences that Koin provides, and it counts
                    // as false when the key is missing.
                    val isGuestLogin =
                        owner.get<LoginPreferences>().getPreferences()
                            .getBoolean("isGuestLogin", false)
                    // A guest moves on to the password page with the country code, the phone
                    // number and the SMS code typed in the verify page.
                    if (isGuestLogin) {
                        val countryCode = owner.countryCode
                        val cellphone =
                            owner.cellphone
                        val code = owner.binding!!.confirmView.text.toString()
                        val fragment = RegistryCellphonePasswordFragment().apply {
                            arguments = bundleOf(
                                "argument_country_code_key" to countryCode,
                                "argument_cellphone" to cellphone,
                                "argument_sms_code" to code
                            )
                        }
                        owner.isCallbackBlocked = true
                        owner.activity?.let { DialogFactory.hideKeyboard(it) }
                        (owner.activity as? AppCompatActivity)?.let {
                            // hide keeps the verify fragment and its state, and
                            // addToBackStack(null) lets Back undo this transaction and show that
                            // fragment again. If the host is not an AppCompatActivity, nothing is
                            // committed, but the flag and keyboard steps above have already run.
                            it.supportFragmentManager.commit { hide(owner); add(R.id.container_fragmentContainerView, fragment, "RegistryCPFull"); addToBackStack(null) }
                        }
                    } else {
                        // A user who is not a guest returns RESULT_OK to the caller with the phone
                        // number under EXTRA_CELLPHONE, and then the activity finishes.
                        owner.activity?.setResult(
                            Activity.RESULT_OK,
                            Intent().putExtra("EXTRA_CELLPHONE", owner.cellphone)
                        )
                        owner.activity?.finish()
                    }
                }
            }
            1 -> {
                // A null value shows no dialog.
                val dialogType = it as DialogType?
                val i = VerifyCodeFragment.ZERO_VALUE
                if (dialogType != null) {
                    // The owner fragment is passed as the dialog's listener, so it receives the
                    // callbacks with isSuccess false.
                    owner.activity?.let { DialogFactory.hideKeyboard(it) }
                    val i2 = CustomDialogFragment.DEFAULT_CODE
                    // The dialog is shown on the parent fragment manager.
                    DialogFactory.createDialog(dialogType, false, ApiAction.DEFAULT, owner)
                        .showDialog(owner.parentFragmentManager)
                }
            }
            else -> {
                // A null string is ignored. Any other string replaces the input text and enables
                // the submit button, even if the string is empty.
                val it2 = it as String?
                val i = VerifyCodeFragment.ZERO_VALUE
                if (it2 != null) {
                    owner.binding!!.confirmView.setText(it2)
                    owner.binding!!.confirmButton.isEnabled = true
                }
            }
        }
    }
}

// The verify page's code input and submit button under the names this observer uses.
private val VisitBindFragmentVerifyBinding.confirmView get() = verifyCodeEditText
private val VisitBindFragmentVerifyBinding.confirmButton get() = sendRequestButton
