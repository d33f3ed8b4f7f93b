/*
 * Verifies a forgot-password SMS code: the code must be all digits and the cellphone must pass
 * PhoneNormalizer. Either failure returns a Result.failure without calling the repository.
 */
package com.privovio.loginlibrary.module.usecase.cellphone.verifycodeforgotpassword

import com.privovio.loginlibrary.module.repository.forgotpassword.ForgotPasswordMarker
import com.privovio.loginlibrary.module.repository.forgotpassword.ForgotPasswordRepositoryImpl
import errors.InvalidPhoneNumberError
import errors.InvalidVerifyCodeError
import p9.PhoneNormalizer

class CellphoneVerifyCodeForgotPasswordUseCase(private val repository: ForgotPasswordMarker) {

    private val phoneNumberValidator = PhoneNormalizer()

    suspend fun execute(verifyCode: String, cellphone: String): Result<Any?> {
        // Validate verify code
        val regex = "^[0-9]+$".toRegex()
        // Needs one or more digits: "0429" passes, while "" or "12a" fails here before the phone
        // is checked.
        if (!regex.matches(verifyCode)) {
            return Result.failure(InvalidVerifyCodeError())
        }

        // Validate phone number
        val (isValidPhoneNumber, normalizedPhone) = phoneNumberValidator.normalizeCellphone(cellphone) as Pair<Boolean, String>
        if (!isValidPhoneNumber) {
            return Result.failure(InvalidPhoneNumberError())
        }

        // Sends the normalized phone from the pair, not the raw input. The repository must be a
        // ForgotPasswordRepositoryImpl at runtime or this cast throws ClassCastException.
        return (repository as ForgotPasswordRepositoryImpl).checkSmsVerificationCode(phone = normalizedPhone, code = verifyCode)
    }
}
