/*
 * Requests an email registration code after checking that phoneNumber is all digits and that the
 * email is well formed. It returns a failure Result on the first check that fails.
 */
package com.privovio.loginlibrary.module.usecase.email.getregistrationcode

import android.util.Patterns
import com.privovio.loginlibrary.module.repository.singup.SignUpMarker
import com.privovio.loginlibrary.module.repository.singup.SignUpRepositoryImpl
import errors.InvalidEmailError
import errors.InvalidVerifyCodeError

class GetRegistrationCodeUseCase(private val repository: SignUpMarker) {

    suspend fun execute(phoneNumber: String, email: String): Result<Any?> {
        // Check if phone number is digits
        if (!"^[0-9]+$".toRegex().matches(phoneNumber)) {
            // A phone number with any non-digit, such as "+4412", or an empty one, stops here.
            return Result.failure(InvalidVerifyCodeError())
        }

        // Validate email
        if (email.isEmpty() || !Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            return Result.failure(InvalidEmailError())
        }

        return (repository as SignUpRepositoryImpl).getRegistrationCodeByEmail(phoneNumber, email)
    }
}
