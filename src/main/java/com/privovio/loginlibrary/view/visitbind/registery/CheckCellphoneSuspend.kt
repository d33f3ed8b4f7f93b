/*
 * Asks the repository to send a verification code for the phone number, ends the loading state,
 * and publishes either the returned data or the event code of the failure.
 */
package com.privovio.loginlibrary.view.visitbind.registery

import app.auth.EventCodeException

/**
 * 確認註冊的電話資訊
 *
 * @param countryCode 電話的國別
 * @param cellphone 電話號碼
 */
internal suspend fun RegistryDataViewModel.checkCellphone(countryCode:String, cellphone:String) {
    val result = repository.sendVerifyCode(countryCode, cellphone)
    val exception = result.exceptionOrNull()
    if (exception == null) {
        //成功取得註冊資訊
        //成功取得註冊結果
        val fireData = result.getOrThrow()

        //改變loading
        thirdData.value = false

        // Loading is switched off before the data is published.
        firstDataLazy.value.value = fireData
    } else {
        //改變loading
        thirdData.value = false
        run nnn@{
            // Failures that are not EventCodeException only end loading and publish nothing.
            if (exception !is EventCodeException) return@nnn
            //事件
            val eventCode = exception.eventCode

            //事件處理
            secondDataLazy.value.value = eventCode
        }
    }
}
