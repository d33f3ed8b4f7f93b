/*
 * Resets a password by email after four checks in order: the LocalStore password rule, both
 * entries equal, an all-digit code and a well-formed email. The first failure decides the error,
 * and only input passing all four reaches the repository.
 */
package com.privovio.loginlibrary.module.usecase.email.resetpassword

import android.util.Patterns
import com.privovio.loginlibrary.module.repository.forgotpassword.ForgotPasswordMarker
import com.privovio.loginlibrary.module.repository.forgotpassword.ForgotPasswordRepositoryImpl
import errors.InvalidEmailError
import errors.InvalidPasswordError
import errors.InvalidVerifyCodeError
import errors.PasswordMismatchError
import storage.LocalStore

class ResetPasswordUseCase(private val repository: ForgotPasswordMarker) {

    private val passwordValidator = LocalStore()

    suspend fun execute(password: String, confirmPassword: String, verifyCode: String, email: String): Result<Any?> {
        // Validate password
        if (!passwordValidator.isValidPassword(password)) {
            return Result.failure(InvalidPasswordError())
        }

        // Check password is same as confirm password
        if (password != confirmPassword) {
            // Runs after the password rule, so an invalid password that also mismatches reports
            // InvalidPasswordError.
            return Result.failure(PasswordMismatchError())
        }

        // Validate verify code
        if (!"^[0-9]+$".toRegex().matches(verifyCode)) {
            // Stricter than sign-up's non-empty check: "12a" or "" fails here.
            return Result.failure(InvalidVerifyCodeError())
        }

        // Validate email
        if (email.isEmpty() || !Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            return Result.failure(InvalidEmailError())
        }

        // The email is passed as account.
        return (repository as ForgotPasswordRepositoryImpl).resetPasswordByEmail(
            password = password,
            code = verifyCode,
            account = email
        )
    }
}
