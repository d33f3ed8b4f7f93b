package com.privovio.loginlibrary.module.usecase.cellphone.resetpassword

import errors.InvalidPasswordError
import errors.InvalidPhoneNumberError
import errors.InvalidVerifyCodeError
import errors.PasswordMismatchError
import com.privovio.loginlibrary.module.repository.forgotpassword.ForgotPasswordMarker
import com.privovio.loginlibrary.module.repository.forgotpassword.ForgotPasswordRepositoryImpl
import p9.PhoneNormalizer
import storage.LocalStore

/**
 * Use case responsible for handling the reset password workflow for phone-based accounts.
 *
 * This class validates user input (password, confirmation password, verification code,
 * and phone number) before delegating the reset password operation to
 * [ForgotPasswordRepositoryImpl].
 *
 * @property repository Repository used to perform the password reset request.
 */
internal class ResetPasswordUseCase(
    private val repository: ForgotPasswordMarker
) {

    private val responseHelper = PhoneNormalizer()

    private val passwordValidator = LocalStore()

    /**
     * Executes the reset password workflow.
     *
     * This method performs the following steps:
     * 1. Validates the password format.
     * 2. Ensures [password] and [confirmPassword] are identical.
     * 3. Validates the verification code format.
     * 4. Normalizes and validates the phone number.
     * 5. Calls the repository to reset the password.
     *
     * @param password The new password entered by the user.
     * @param confirmPassword The confirmation password used to verify consistency.
     * @param verifyCode The verification code received through SMS.
     * @param cellphone Raw phone number entered by the user (will be normalized before use).
     *
     * @return the repository's result, or [Result.failure] containing one of the following:
     *         - [InvalidPasswordError]: if the password fails local validation
     *         - [PasswordMismatchError]: if the password and confirmation do not match
     *         - [InvalidVerifyCodeError]: if the verification code format is invalid
     *         - [InvalidPhoneNumberError]: if the phone number cannot be normalized or validated
     */
    suspend fun execute(
        password: String,
        confirmPassword: String,
        verifyCode: String,
        cellphone: String
    ): Result<Unit> {
        // First failing check wins: password, then match, then code, then phone, so the phone is
        // normalized only when everything else is valid.
        if (!passwordValidator.isValidPassword(password)) {
            return Result.failure(InvalidPasswordError())
        }

        // Exact, case-sensitive comparison of the two raw strings.
        if (password != confirmPassword) {
            return Result.failure(PasswordMismatchError())
        }

        // Stricter than sign-up, which only rejects empty: the code must be one or more ASCII
        // digits, e.g. "0123" passes while "12 3" and "" fail. Leading zeros survive because it
        // stays a string.
        val codeRegex = Regex("^[0-9]+$")
        if (!codeRegex.matches(verifyCode)) {
            return Result.failure(InvalidVerifyCodeError())
        }

        val (isValid, normalizedPhone) = responseHelper.normalizeCellphone(cellphone) as Pair<Boolean, String>
        if (!isValid) {
            return Result.failure(InvalidPhoneNumberError())
        }

        // repository must be a ForgotPasswordRepositoryImpl; any other ForgotPasswordMarker throws
        // ClassCastException rather than returning a failure.
        return (repository as ForgotPasswordRepositoryImpl).resetPasswordBySms(
            password = password,
            code = verifyCode,
            account = normalizedPhone
        )
    }

}
