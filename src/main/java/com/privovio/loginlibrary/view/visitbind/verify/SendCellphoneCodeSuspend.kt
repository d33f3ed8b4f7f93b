/*
 * Requests a verification code for a phone number, then posts either an EventCodeException's event
 * code to firstState or the returned data to thirdStateLazy's holder.
 */
package com.privovio.loginlibrary.view.visitbind.verify

import app.auth.EventCodeException

class SendCellphoneCodeSuspend(
    private val viewModel: VerifyViewModel,
    private val countryCode: String,
    private val cellphone: String
) {
    suspend operator fun invoke() {
        val result = viewModel.repository.sendVerifyCode(countryCode, cellphone)
        // Failures of any other exception type set nothing.
        result.exceptionOrNull()
            ?.also { throwable ->
                (throwable as? EventCodeException)?.also {
                    viewModel.firstState.value = it.eventCode
                }
            }
            ?: kotlin.run {
                val data = result.getOrThrow()
                viewModel.thirdStateLazy.value.value = data
            }
    }
}
