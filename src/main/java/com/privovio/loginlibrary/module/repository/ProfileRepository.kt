/*
 * Calls the profile service's phone-based endpoints: sending a sign-up code, checking sign-up and
 * SMS codes, and converting the guest with an SMS code and a new password. Each method switches to
 * the IO dispatcher, puts the country code in front of the cellphone minus one leading zero, and
 * calls into profileService cast to ProfileServiceImpl. A service failure is rethrown as an
 * EventCodeException holding a DialogType, which runCatching returns as a failed Result. Success
 * values are fixed and not read from the response.
 */
package com.privovio.loginlibrary.module.repository

import com.privovio.backend2.profile.service.ProfileServiceImpl
import com.privovio.backend2.profile.service.getRegistrationCodeByPhoneCall
import com.privovio.backend2.profile.service.signUpByPhone
import app.auth.EventCodeException
import app.auth.VerifyData
import com.privovio.backend2.profile.service.ProfileService
import com.privovio.backend2.base.model.response.error.ServerException as MessageException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.login.DialogType

/**
 * ProfileService 相關的api call
 */
internal class ProfileRepository(
    internal val profileService: ProfileService
) {
    /**
     * Every method wraps its work in withContext on this dispatcher, which keeps the calls off the
     * caller's thread.
     */
    private val ioDispatcher = Dispatchers.IO

    /**
     * 以簡訊驗證碼重設使用者密碼
     * @param countryCode 使用者手機號碼的國碼
     * @param cellphone 使用者手機號碼
     * @param code 使用者簡訊驗證碼
     * @param newPassword 使用者新密碼
     */
    internal suspend fun resetPassword(
        countryCode: String,
        cellphone: String,
        code: String,
        newPassword: String
    ): Result<Boolean> {
        return withContext(ioDispatcher) {
            kotlin.runCatching {
                // Example: "886" and "0912345678" give "886912345678". removePrefix strips only
                // one leading zero and leaves a number without one unchanged.
                val phone: String = countryCode +
                    cellphone.removePrefix("0")
                // Every failure becomes SERVER_ERROR, whatever its cause. The service's own result
                // value is discarded, and success is reported as true.
                // The guest (its bearer token) becomes the account of this phone and password.
                (profileService as ProfileServiceImpl).convertGuestBySms(phone, code, newPassword, "${(profileService as ProfileServiceImpl).tokenProvider.serverConfig.domainUrl}profile/guest/convert/sms").getOrElse {
                    val dialogType: DialogType = DialogType.SERVER_ERROR
                    throw EventCodeException(dialogType)
                }
                true
            }
        }
    }

    /**
     *  輸入要註冊的手機號碼，接收註冊驗證碼
     */
    internal suspend fun sendVerifyCode(
        countryCode: String,
        cellphone: String
    ): Result<VerifyData> {
        // Each endpoint URL is domainUrl with a relative path appended directly, so domainUrl must
        // end with a separator.
        return withContext(ioDispatcher) {
            kotlin.runCatching {
                val phone: String = countryCode +
                    cellphone.removePrefix("0")
                (profileService as ProfileServiceImpl).signUpByPhone("${(profileService as ProfileServiceImpl).tokenProvider.serverConfig.domainUrl}profile/signup/cellphone", phone).getOrElse { ex ->
                    if (ex !is MessageException) {
                        throw EventCodeException(DialogType.SERVER_ERROR)
                    }
                    // Server codes map to dialogs: for example, code 3 gives
                    // ALREADY_REGISTRY_MOBILE, while code 2 and any unlisted code give
                    // SERVER_ERROR.
                    val dialogType = when (ex.code) {
                        9001 -> DialogType.WRONG_FORMAT
                        2 -> DialogType.SERVER_ERROR
                        3 -> DialogType.ALREADY_REGISTRY_MOBILE
                        4 -> DialogType.GET_VERIFYCODE_FAILED
                        5 -> DialogType.SEND_LETTER_FAILED
                        else -> DialogType.SERVER_ERROR
                    }
                    throw EventCodeException(dialogType)
                }
                // Both values are fixed and independent of the service result.
                VerifyData(
                    100,
                    100
                )
            }
        }
    }

    /**
     * 檢查註冊時，使用者填入的檢查碼是否正確
     * @param countryCode 使用者手機號碼的國碼
     * @param cellphone 使用者手機號碼
     * @param verifyCode 使用者簡訊驗證碼
     */
    internal suspend fun verifyRegisterCode(
        countryCode: String,
        cellphone: String,
        verifyCode: String
    ): Result<Boolean> {
        return withContext(ioDispatcher) {
            kotlin.runCatching {
                val phone: String = countryCode +
                    cellphone.removePrefix("0")
                (profileService as ProfileServiceImpl).getRegistrationCodeByPhoneCall("${(profileService as ProfileServiceImpl).tokenProvider.serverConfig.domainUrl}profile/signup/registrationcode/Get/sms", verifyCode, phone).getOrElse { ex ->
                    val dialogType = when {
                        // Only a server error with code 3 is shown as a wrong verification code,
                        // and every other failure becomes SERVER_ERROR.
                        ex is MessageException && ex.code == 3 -> DialogType.VERIFY_CODE_WRONG
                        else -> DialogType.SERVER_ERROR
                    }
                    throw EventCodeException(dialogType)
                }
                true
            }
        }
    }

    /**
     * 檢查使用者填入的簡訊驗證碼是否正確
     */
    internal suspend fun checkVerifyCode(
        countryCode: String,
        cellphone: String,
        code: String
    ): Result<Boolean> {
        return withContext(ioDispatcher) {
            kotlin.runCatching {
                val phone: String = countryCode +
                    cellphone.removePrefix("0")
                                (profileService as ProfileServiceImpl).checkSmsCode(phone, code, "${(profileService as ProfileServiceImpl).tokenProvider.serverConfig.domainUrl}profile/verification/code/Check/sms").getOrElse { ex ->
                    val dialogType = when {
                        // This is the same mapping as verifyRegisterCode, used against the SMS
                        // check endpoint instead of the sign-up one.
                        ex is MessageException && ex.code == 3 -> DialogType.VERIFY_CODE_WRONG
                        else -> DialogType.SERVER_ERROR
                    }
                    throw EventCodeException(dialogType)
                }
                // Success carries no data beyond true, and the response value is discarded.
                true
            }
        }
    }
}
