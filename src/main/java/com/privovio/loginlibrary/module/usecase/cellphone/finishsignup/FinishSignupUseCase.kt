package com.privovio.loginlibrary.module.usecase.cellphone.finishsignup

import errors.EmptyFieldError
import errors.InvalidPasswordError
import errors.InvalidPhoneNumberError
import errors.PasswordMismatchError
import com.privovio.loginlibrary.module.repository.singup.SignUpMarker
import com.privovio.loginlibrary.module.repository.singup.SignUpRepositoryImpl
import p9.PhoneNormalizer
import storage.LocalStore

/**
 * Use case responsible for completing a phone-based sign-up process.
 *
 * This class validates user input such as password strength, password confirmation,
 * verification code presence, and phone number format before delegating the
 * registration logic to [SignUpRepositoryImpl].
 *
 * It returns either the repository's result or a failure with a corresponding
 * domain error model.
 *
 * @property repository The repository used to finalize the sign-up process.
 */
internal class FinishSignupUseCase(
    private val repository: SignUpMarker
) {

    private val responseHelper = PhoneNormalizer()

    private val phoneValidator = LocalStore()

    /**
     * Executes the finish sign-up flow using phone number authentication.
     *
     * Steps:
     * 1. Validates password strength (via [LocalStore])
     * 2. Ensures password matches the confirmation
     * 3. Ensures the verification code is not empty
     * 4. Validates phone format and normalizes it
     * 5. Calls repository to complete sign-up
     *
     * @param password User’s new password.
     * @param confirmPassword Confirmation password for validation.
     * @param verifyCode SMS verification code received by the user.
     * @param cellphone User’s phone number (raw input before normalization).
     *
     * @return the repository's result, or [Result.failure] containing:
     *         - [InvalidPasswordError]: if password format is invalid locally
     *         - [PasswordMismatchError]: if password and confirmPassword do not match
     *         - [EmptyFieldError]: if verification code is empty
     *         - [InvalidPhoneNumberError]: if phone number fails local validation
     */
    suspend fun execute(
        password: String,
        confirmPassword: String,
        verifyCode: String,
        cellphone: String
    ): Result<Unit> {
        // Checks run in a fixed order and the first failure is returned, so a weak password is
        // reported even when the other fields are also wrong.
        if (!phoneValidator.isValidPassword(password)) {
            return Result.failure(InvalidPasswordError())
        }

        // Exact, case-sensitive comparison; confirmPassword needs no strength check of its own
        // because it must equal a password that already passed.
        if (password != confirmPassword) {
            return Result.failure(PasswordMismatchError())
        }

        // Only the empty string is rejected; a code of spaces or letters passes here and goes to
        // the repository as is.
        if (verifyCode.isEmpty()) {
            return Result.failure(EmptyFieldError())
        }

        // The repository always gets the normalized form, never the raw input.
        val (isValid, normalizedPhone) = responseHelper.normalizeCellphone(cellphone) as Pair<Boolean, String>
        if (!isValid) {
            return Result.failure(InvalidPhoneNumberError())
        }

        // repository must be a SignUpRepositoryImpl; any other SignUpMarker throws
        // ClassCastException here instead of returning a failure.
        return (repository as SignUpRepositoryImpl).completeSignUpByPhone(
            code = verifyCode,
            phone = normalizedPhone,
            password = password
        )
    }
}
