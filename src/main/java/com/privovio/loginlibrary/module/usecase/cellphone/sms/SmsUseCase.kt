package com.privovio.loginlibrary.module.usecase.cellphone.sms

import errors.InvalidPhoneNumberError
import com.privovio.backend2.profile.service.ProfileService
import com.privovio.backend2.profile.service.ProfileServiceImpl
import com.privovio.backend2.profile.service.sendVerificationSmsCall
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import p9.PhoneNormalizer

/**
 * Handles sending SMS verification messages to a user's phone number.
 *
 * This use case performs phone number normalization and validation using [PhoneNormalizer].
 * If the number is valid, it delegates the SMS sending operation to the backend service.
 */
class SmsUseCase(
    private val service: ProfileService
) {

    private val responseHelper = PhoneNormalizer()

    /**
     * Normalization and the service call run on Dispatchers.Default, not the caller's thread.
     */
    private val dispatcher = Dispatchers.Default

    /**
     * Sends an SMS verification to the given phone number.
     *
     * @param cellphone The original input phone number entered by the user
     *
     * @return [Result.success] if the verification code is successfully sent, or
     *         [Result.failure] containing the phone validation error or backend error.
     */
    suspend fun sendSms(cellphone: String): Result<Unit> = withContext(dispatcher) {
        // The thrown InvalidPhoneNumberError and any exception from the service call both become
        // Result.failure instead of propagating.
        runCatching {
            val (isValid, normalizedPhone) = responseHelper.normalizeCellphone(cellphone) as Pair<Boolean, String>
            if (!isValid) {
                throw InvalidPhoneNumberError()
            }
            // getOrThrow rethrows a failed outcome so runCatching returns it as this method's
            // failure.
            (service as ProfileServiceImpl).sendVerificationSmsCall("${service.tokenProvider.serverConfig.domainUrl}profile/verification/sms", normalizedPhone).getOrThrow()
        }
    }
}
