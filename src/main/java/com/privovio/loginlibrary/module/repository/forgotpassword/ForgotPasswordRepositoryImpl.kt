package com.privovio.loginlibrary.module.repository.forgotpassword

import com.privovio.backend2.profile.service.ProfileService
import com.privovio.backend2.profile.service.ProfileServiceImpl

internal class ForgotPasswordRepositoryImpl(private val serviceApi: ProfileService) :
    ForgotPasswordMarker {
    /**
     * The phone send and code check build no URL here, so they work with any ProfileService.
     */
    override suspend fun sendSmsVerification(phone: String): Result<String> =
        serviceApi.requestSmsVerification(phone)

    /**
     * serviceApi is cast to ProfileServiceImpl before the call, so any other ProfileService
     * implementation throws ClassCastException here instead of returning a failed Result.
     */
    override suspend fun sendEmailVerification(account: String): Result<String> {
        // getDomain() is joined to the path with no separator, so the domain must end in "/".
        return serviceApi.getMemberInfo(
            account,
            "${(serviceApi as ProfileServiceImpl).manager.profileSetting.getDomain()}profile/verification/email"
        )
    }

    override suspend fun resetPasswordBySms(
        account: String,
        password: String,
        code: String
    ): Result<Unit> =
        serviceApi.verifyPhone(
            password,
            code,
            account,
            "${(serviceApi as ProfileServiceImpl).manager.profileSetting.getDomain()}profile/account/password/reset/sms"
        )

    override suspend fun resetPasswordByEmail(
        account: String,
        password: String,
        code: String
    ): Result<Unit> =
        serviceApi.bindPhone(
            password,
            code,
            account,
            "${(serviceApi as ProfileServiceImpl).manager.profileSetting.getDomain()}profile/account/password/reset/email"
        )

    override suspend fun checkSmsVerificationCode(phone: String, code: String): Result<String> =
        serviceApi.verifySmsCode(code, phone)

    override suspend fun checkEmailVerificationCode(email: String, code: String): Result<String> =
        serviceApi.loadProfile(
            code,
            email,
            "${(serviceApi as ProfileServiceImpl).manager.profileSetting.getDomain()}profile/verification/code/Check/email"
        )
}
