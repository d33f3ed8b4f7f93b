/*
 * Routes verify-code request errors: an existing member becomes PhoneIdle navigation, which shows
 * "account exists"; anything else becomes a network-error toast.
 */
package com.privovio.godofwealth.view.register.normal.phone

import com.privovio.godofwealth.repository.god.remote.exception.MemberHasExistException

class RegisterErrorHandler(
    private val owner: PhoneViewModel
) : (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        when (error) {
            is MemberHasExistException -> owner.nextEvent.value = PhoneIdle.instance
            else -> owner.InputToastEvent.value = error
        }
    }
}
