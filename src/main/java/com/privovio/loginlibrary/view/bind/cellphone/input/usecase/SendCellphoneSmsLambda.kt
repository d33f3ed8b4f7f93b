package com.privovio.loginlibrary.view.bind.cellphone.input.usecase

import com.privovio.loginlibrary.module.usecase.cellphone.sms.SmsUseCase
import smsresult.SmsFailure
import smsresult.SmsResult
import smsresult.SmsSuccess

/**
 * call send sms; wraps the sent result or its exception;
 */
internal suspend fun sendCellphoneSms(smsUseCase: SmsUseCase, cellphoneNumber: String): SmsResult {


    // Both outcomes of the result are mapped, so a failed send comes back as SmsFailure instead of
    // being thrown.
    return smsUseCase.sendSms(cellphoneNumber).fold(
        onSuccess = { SmsSuccess(it) },
        onFailure = { SmsFailure(it) }
    )

}
