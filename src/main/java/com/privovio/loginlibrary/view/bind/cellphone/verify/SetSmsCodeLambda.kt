/*
 * Writes an SMS code it receives into the verify page's code field.
 */
package com.privovio.loginlibrary.view.bind.cellphone.verify

internal class SetSmsCodeLambda(private val activity: MemberBindCellphoneVerifyActivity): (String) -> Unit {
    override fun invoke(smsCode: String) {
        activity.binding.verifyCodeEditText.setText(smsCode)
    }
}
