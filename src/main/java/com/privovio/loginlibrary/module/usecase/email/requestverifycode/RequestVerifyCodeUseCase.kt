/*
 * Registers an email for sign-up. An empty or malformed address returns InvalidEmailError, and any
 * other address goes to the repository, whose Result is returned unchanged.
 */
package com.privovio.loginlibrary.module.usecase.email.requestverifycode

import android.util.Patterns
import com.privovio.loginlibrary.module.repository.singup.SignUpMarker
import com.privovio.loginlibrary.module.repository.singup.SignUpRepositoryImpl
import errors.InvalidEmailError

class RequestVerifyCodeUseCase(private val repository: SignUpMarker) {

    suspend fun execute(email: String): Result<Any?> {
        // Validate email
        if (email.isEmpty() || !Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            return Result.failure(InvalidEmailError())
        }

        // Needs repository to be a SignUpRepositoryImpl at runtime.
        return (repository as SignUpRepositoryImpl).registerEmail(email)
    }
}
