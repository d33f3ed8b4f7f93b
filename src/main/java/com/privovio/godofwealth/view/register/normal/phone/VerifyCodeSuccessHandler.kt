/*
 * On a successful verify-code response, publishes PhoneSuccess with the current phone and password
 * inputs, each null taken as empty; the response body is unused.
 */
package com.privovio.godofwealth.view.register.normal.phone

import com.privovio.godofwealth.repository.god.remote.api.getverifycode.GetVerifyCodeResponseBody

class VerifyCodeSuccessHandler(
    private val owner: PhoneViewModel
) : (GetVerifyCodeResponseBody) -> Unit {

    override fun invoke(response: GetVerifyCodeResponseBody) {
        owner.nextEvent.value = PhoneSuccess(
            owner.phoneInput.value as String? ?: "",
            owner.passwordInput.value as String? ?: ""
        )
    }
}
