/*
 * Starts forgot-password by email. A well-formed address is passed to sendEmailVerification, and
 * an empty or malformed one returns InvalidEmailError without any repository call.
 */
package com.privovio.loginlibrary.module.usecase.email.requestverifycodeforgotpassword

import android.util.Patterns
import com.privovio.loginlibrary.module.repository.forgotpassword.ForgotPasswordMarker
import com.privovio.loginlibrary.module.repository.forgotpassword.ForgotPasswordRepositoryImpl
import errors.InvalidEmailError

class RequestVerifyCodeForgotPasswordUseCase(private val repository: ForgotPasswordMarker) {

    suspend fun execute(email: String): Result<Any?> {
        // Validate email
        if (email.isEmpty() || !Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            // isEmpty short-circuits, so the matcher runs only on non-empty input.
            return Result.failure(InvalidEmailError())
        }

        return (repository as ForgotPasswordRepositoryImpl).sendEmailVerification(email)
    }
}
