/*
 * Acts on the registration outcome: PhoneSuccess opens the verify-code screen with the entered
 * account and password, PhoneIdle shows an "account exists" toast.
 */
package com.privovio.godofwealth.view.register.normal.phone

import android.widget.Toast
import com.privovio.WuCaiShen.R
import com.privovio.godofwealth.view.register.verifycode.VerifyCodeIntents

class RegisterResultObserver(
    private val owner: PhoneRegisterFragment
) : (PhoneState) -> Unit {

    override fun invoke(value: PhoneState) {
        when (value) {
            is PhoneSuccess -> {
                val intent = VerifyCodeIntents.newIntent(
                    owner.requireContext(),
                    value.account,
                    value.password
                )
                owner.startActivity(intent)
                // Finishing this activity means pressing back on the verify-code screen does not
                // return here.
                owner.requireActivity().finish()
            }
            is PhoneIdle -> {
                Toast.makeText(
                    owner.requireActivity(),
                    R.string.account_has_exist,
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }
}
