/*
 * Submits the registration through the repository's resetPassword call and logs a success or
 * failure analytics event. On success it saves the account, the password, the password's MD5 hex
 * digest and the login types into the preferences, then publishes Pair(true, password) through
 * countLazy. Failures are published as an error code through itemsLazy.
 */
package com.privovio.loginlibrary.view.visitbind.registery

import analytics.send
import app.events2.CustomEvent
import app.auth.EventCodeException
import com.privovio.loginlibrary.util.LoginPreferences
import app.login.DialogType as ErrorCode
import app.login.LoginType
import java.security.MessageDigest

internal suspend fun RegistryViewModel.registerWithPassword(
    countryCode: String,
    phoneNumber: String,
    verifyCode: String,
    password: String
) {

    val result = repository.resetPassword(countryCode, phoneNumber, verifyCode, password)

    // Only EventCodeException failures are logged and published; any other exception ends here
    // silently.
    result.exceptionOrNull()?.let {
        (it as? EventCodeException)?.let { error ->
            val errorEvent = error.eventCode

            //記錄
            createRegisterEvent(false).send()

            itemsLazy.value.value = errorEvent
        }
        // Returning Unit keeps the elvis branch from running for other exceptions. Without it,
        // getOrThrow would rethrow them.
        Unit
    } ?: kotlin.run {
        //註冊成功
        //判斷是否註冊失敗
        if (result.getOrThrow().not()) {
            val eventCode = ErrorCode.ANONYMOUS_REGISTER_FAILED

            //記錄
            createRegisterEvent(false).send()

            itemsLazy.value.value = eventCode
            return
        }

        //註冊成功
        //記錄
        createRegisterEvent(true).send()

        /**
         * 作登入的必須要儲存資料到[LoginPreferences]
         * 1. id
         * 2. 密碼
         * 3. 密碼加密後的字串
         * 4. 設定type，目前註冊只會有電話，先寫死type為LoginType.AUTO_CELLPHONE
         */
        utils.apply {
            //帳號
            setUserAccount(phoneNumber)

            //密碼
            setUserPassword(password)

            //密碼加密後
            val digest = MessageDigest.getInstance("MD5")
            digest.update(password.toByteArray())
            val buffer = StringBuffer()
            // Masking with 0xff keeps each byte as two hex digits: byte -16 becomes 240 and is
            // written as "f0", not "fffffff0".
            digest.digest().forEach { byte ->
                buffer.append(String.format("%02x", byte.toInt() and 0xff))
            }
            // The 16 digest bytes give a 32-character lowercase hex string.
            val passwordMD5 = buffer.toString()

            getPreferences().edit()
                .putString("loginLibrary_guest_password", passwordMD5)
                .apply()

            //目前登入類型
            setNowLoginType(LoginType.AUTO_CELLPHONE)
            //設定最新使用登入類型
            setLatestLoginType(LoginType.CELLPHONE)
            //清空之前登入用的uid
            setShowUid("")
            //設定登入用的account為電話
            setShowAccountKey(phoneNumber)
        }


        // Published last, so an observer sees the preferences already written.
        countLazy.value.value = Pair(true, password)
    }
}

/**
 * The registration's outcome as an analytics event ("RegisterSuccess" is RegisterSuccessEvent's name).
 */
private fun createRegisterEvent(success: Boolean) = CustomEvent(if (success) "RegisterSuccess" else "RegisterFailure")
