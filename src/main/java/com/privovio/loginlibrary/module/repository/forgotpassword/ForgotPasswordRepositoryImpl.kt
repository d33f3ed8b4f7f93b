/*
 * Connects the forgot-password steps to a ProfileService. Each override casts the service to
 * ProfileServiceImpl and appends a fixed path to the domainUrl from its token provider's server
 * config. It then forwards the arguments to the matching profile-service call and returns that
 * call's Result unchanged. The steps are sending a code by SMS or email, checking it, and
 * resetting the password with it. The class keeps no state between calls, so callers must pass the
 * account and code again at each step.
 */
package com.privovio.loginlibrary.module.repository.forgotpassword

import com.privovio.backend2.profile.service.ProfileService
import com.privovio.backend2.profile.service.ProfileServiceImpl
import com.privovio.backend2.profile.service.checkEmailCode
import com.privovio.backend2.profile.service.resetPasswordByEmailCall
import com.privovio.backend2.profile.service.resetPasswordBySmsCall
import com.privovio.backend2.profile.service.sendVerificationEmailCall
import com.privovio.backend2.profile.service.sendVerificationSmsCall

/**
 * serviceApi is typed as ProfileService, but every method casts it; with any other implementation
 * the cast throws ClassCastException instead of producing a failed Result.
 */
internal class ForgotPasswordRepositoryImpl(private val serviceApi: ProfileService) :
    ForgotPasswordMarker {
    /**
     * Every call here builds its URL from the server's domainUrl and needs a ProfileServiceImpl.
     */
    override suspend fun sendSmsVerification(phone: String): Result<Unit> =
        (serviceApi as ProfileServiceImpl).sendVerificationSmsCall(
            url = "${serviceApi.tokenProvider.serverConfig.domainUrl}profile/verification/sms",
            phone = phone
        )

    /**
     * The account argument is forwarded as the email address, and the call's Result, success or
     * failure, is returned as is.
     */
    override suspend fun sendEmailVerification(account: String): Result<Unit> {
        // domainUrl is joined to the path with no separator, so the domain must end in "/".
        return (serviceApi as ProfileServiceImpl).sendVerificationEmailCall(
            email = account,
            url = "${(serviceApi as ProfileServiceImpl).tokenProvider.serverConfig.domainUrl}profile/verification/email"
        )
    }

    /**
     * The account argument becomes the phone field and password becomes newPassword; named
     * arguments keep this mapping independent of the callee's parameter order.
     */
    override suspend fun resetPasswordBySms(
        account: String,
        password: String,
        code: String
    ): Result<Unit> =
        (serviceApi as ProfileServiceImpl).resetPasswordBySmsCall(
            newPassword = password,
            code = code,
            phone = account,
            url = "${(serviceApi as ProfileServiceImpl).tokenProvider.serverConfig.domainUrl}profile/account/password/reset/sms"
        )

    /**
     * Email counterpart of the SMS reset: account is sent as the email, together with the new
     * password and the emailed code.
     */
    override suspend fun resetPasswordByEmail(
        account: String,
        password: String,
        code: String
    ): Result<Unit> =
        (serviceApi as ProfileServiceImpl).resetPasswordByEmailCall(
            newPassword = password,
            code = code,
            email = account,
            url = "${(serviceApi as ProfileServiceImpl).tokenProvider.serverConfig.domainUrl}profile/account/password/reset/email"
        )

    /**
     * Phone, code and URL are passed by position, so their order must match checkSmsCode's
     * parameters. The URL reads serviceApi.tokenProvider without a cast, which compiles only
     * because the receiver cast just before it smart-casts the private val.
     */
    override suspend fun checkSmsVerificationCode(phone: String, code: String): Result<Unit> =
        (serviceApi as ProfileServiceImpl).checkSmsCode(
            phone,
            code,
            "${serviceApi.tokenProvider.serverConfig.domainUrl}profile/verification/code/Check/sms"
        )

    /**
     * Unlike the SMS check, this call uses named arguments, so reordering the callee's parameters
     * would not silently swap email and code.
     */
    override suspend fun checkEmailVerificationCode(email: String, code: String): Result<Unit> =
        (serviceApi as ProfileServiceImpl).checkEmailCode(
            email = email,
            code = code,
            url = "${(serviceApi as ProfileServiceImpl).tokenProvider.serverConfig.domainUrl}profile/verification/code/Check/email"
        )
}
