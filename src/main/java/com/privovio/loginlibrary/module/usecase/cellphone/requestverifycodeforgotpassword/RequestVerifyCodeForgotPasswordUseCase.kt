package com.privovio.loginlibrary.module.usecase.cellphone.requestverifycodeforgotpassword

import errors.InvalidPhoneNumberError
import com.privovio.loginlibrary.module.repository.forgotpassword.ForgotPasswordMarker
import com.privovio.loginlibrary.module.repository.forgotpassword.ForgotPasswordRepositoryImpl
import p9.PhoneNormalizer

/**
 * Sends the forgot-password SMS only for a number that passes local normalization.
 */
internal class RequestVerifyCodeForgotPasswordUseCase(
    private val repository: ForgotPasswordMarker
) {

    private val responseHelper = PhoneNormalizer()

    /**
     * Initiates the process to send a verification SMS to the user's cellphone.
     *
     * This function first normalizes the input phone number using [PhoneNormalizer]. If the phone number is invalid,
     * it returns a failure with [InvalidPhoneNumberError].
     *
     * If the number is valid, it calls [ForgotPasswordRepositoryImpl.sendSmsVerification] with the
     * normalized phone number and returns its result.
     *
     * @param cellphone The original, unformatted phone number entered by the user.
     */
    suspend operator fun invoke(cellphone: String): Result<Unit> {
        val (isValid, normalizedPhone) = responseHelper.normalizeCellphone(cellphone) as Pair<Boolean, String>
        if (!isValid) {
            return Result.failure(InvalidPhoneNumberError())
        }

        // repository must be a ForgotPasswordRepositoryImpl, else this cast throws
        // ClassCastException; the number sent is always the normalized one.
        return (repository as ForgotPasswordRepositoryImpl).sendSmsVerification(normalizedPhone)
    }
}
