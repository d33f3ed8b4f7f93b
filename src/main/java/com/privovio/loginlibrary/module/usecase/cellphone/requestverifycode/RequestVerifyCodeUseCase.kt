package com.privovio.loginlibrary.module.usecase.cellphone.requestverifycode

import errors.InvalidPhoneNumberError
import com.privovio.loginlibrary.module.repository.singup.SignUpMarker
import com.privovio.loginlibrary.module.repository.singup.SignUpRepositoryImpl
import p9.PhoneNormalizer

internal class RequestVerifyCodeUseCase(
    private val repository: SignUpMarker
) {

    private val responseHelper = PhoneNormalizer()

    /**
     * Executes the request to send a verification code to the given cellphone number.
     *
     * This method first validates and normalizes the provided phone number.
     * If the phone number is invalid, a failure with [InvalidPhoneNumberError] is returned.
     *
     * If the phone number is valid, it delegates to [SignUpRepositoryImpl.registerPhone]
     * with the normalized phone number and returns its result.
     *
     * @param cellphone The raw phone number input.
     */
    suspend operator fun invoke(cellphone: String): Result<Unit> {
        val (isValid, normalizedPhone) = responseHelper.normalizeCellphone(cellphone) as Pair<Boolean, String>
        if (!isValid) {
            // Unlike the other phone checks here, this one passes a message to the error.
            return Result.failure(InvalidPhoneNumberError("電話號碼格式錯誤"))
        }

        // Throws ClassCastException unless repository is a SignUpRepositoryImpl; only valid
        // numbers reach it, in normalized form.
        return (repository as SignUpRepositoryImpl).registerPhone(normalizedPhone)
    }
}
