/*
 * Verifies a forgot-password email code. The code must be all digits and the email well formed,
 * checked in that order, before the repository checks the pair and its Result is returned.
 */
package com.privovio.loginlibrary.module.usecase.email.verifycodeforgotpassword

import android.util.Patterns
import com.privovio.loginlibrary.module.repository.forgotpassword.ForgotPasswordMarker
import com.privovio.loginlibrary.module.repository.forgotpassword.ForgotPasswordRepositoryImpl
import errors.InvalidEmailError
import errors.InvalidVerifyCodeError

class VerifyCodeForgotPasswordUseCase(private val repository: ForgotPasswordMarker) {

    suspend fun execute(verifyCode: String, email: String): Result<Any?> {
        // Validate verify code
        val regex = "^[0-9]+$".toRegex()
        if (!regex.matches(verifyCode)) {
            // With both code and email bad, for example "" and "x", only InvalidVerifyCodeError is
            // reported.
            return Result.failure(InvalidVerifyCodeError())
        }

        // Validate email
        if (email.isEmpty() || !Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            return Result.failure(InvalidEmailError())
        }

        return (repository as ForgotPasswordRepositoryImpl).checkEmailVerificationCode(email = email, code = verifyCode)
    }
}
