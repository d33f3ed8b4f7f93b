package com.privovio.godofwealth.view.register.verifycode

import androidx.lifecycle.viewModelScope
import com.privovio.godofwealth.model.LampOption
import com.privovio.godofwealth.repository.god.remote.api.getverifycode.GetVerifyCodeRequestBody
import com.privovio.godofwealth.repository.god.remote.api.register.phone.RegisterByPhoneRequestBody
import com.privovio.godofwealth.repository.god.remote.exception.VerifyCodeException
import com.privovio.godofwealth.respository.god.remote.GetVerifyCodeResponseMapper
import com.privovio.godofwealth.respository.god.remote.GodRemoteDataSource
import com.privovio.godofwealth.respository.god.remote.RegisterByPhoneResponseMapper
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Counts the seconds until a code may be sent again (CountDown each second), then goes idle.
 */
fun VerifyCodeViewModel.countDown(seconds: Int) {
    viewModelScope.launch {
        for (left in seconds downTo 1) {
            verifyResult.value = CountDown(left.toString())
            delay(1000)
        }
        VerifyCodeRunnable(this@countDown, 1).run()
    }
}

/**
 * Sends the code again (GetVerifyCode) and counts down the backend's resend interval.
 */
fun VerifyCodeViewModel.resend() {
    viewModelScope.launch {
        val dataSource = repository as GodRemoteDataSource
        verifyResult.value = VerifyPending.instance
        runCatching { dataSource.api.getVerifyCode(GetVerifyCodeRequestBody(accountText)) }
            .fold({ GetVerifyCodeResponseMapper(dataSource)(it) }, { Result.failure(it) })
            .onSuccess { resendEvent.value = ResendEventType.resendCode; countDown(it.interval ?: RESEND_SECONDS) }
            .onFailure { verifyResult.value = VerifyIdle.instance; InputToastEvent.value = it }
    }
}

/**
 * Registers the phone with the typed code (RegisterByPhone): success or a wrong code is a verify
 * event, any other failure a toast.
 */
fun VerifyCodeViewModel.verify(code: String) {
    viewModelScope.launch {
        val dataSource = repository as GodRemoteDataSource
        VerifyCodeRunnable(this@verify, 0).run()
        runCatching { dataSource.api.registerByPhone(RegisterByPhoneRequestBody(passwordText, "2", code, accountText)) }
            .fold({ RegisterByPhoneResponseMapper(dataSource)(it) }, { Result.failure(it) })
            .onSuccess { verifyEvent.value = VerifyResultEvent.successEvent }
            .onFailure { if (it is VerifyCodeException) verifyEvent.value = VerifyResultEvent.failureEvent else InputToastEvent.value = it }
        InputNavigateEvent.value = LampOption.ALTERNATE
    }
}

/** The resend wait when the backend names none; the phone page has just sent the first code. */
const val RESEND_SECONDS = 60
