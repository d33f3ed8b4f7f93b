/*
 * Completes email sign-up after checking, in order, the LocalStore password rule, that both
 * password entries match, that the code is non-empty and that the email fits
 * Patterns.EMAIL_ADDRESS. The first failing check picks the error, and the repository is not
 * called.
 */
package com.privovio.loginlibrary.module.usecase.email.finishsignup

import android.util.Patterns
import com.privovio.loginlibrary.module.repository.singup.SignUpMarker
import com.privovio.loginlibrary.module.repository.singup.SignUpRepositoryImpl
import errors.EmptyFieldError
import errors.InvalidEmailError
import errors.InvalidPasswordError
import errors.PasswordMismatchError
import storage.LocalStore

class FinishSignUpUseCase(private val repository: SignUpMarker) {

    private val passwordValidator = LocalStore()

    suspend fun execute(password: String, confirmPassword: String, verifyCode: String, email: String): Result<Any?> {
        // Validate password
        if (!passwordValidator.isValidPassword(password)) {
            return Result.failure(InvalidPasswordError())
        }

        // Check password is same as confirm password
        if (password != confirmPassword) {
            return Result.failure(PasswordMismatchError())
        }

        // Validate verify code
        if (verifyCode.isEmpty()) {
            // Only emptiness is checked here, so a code such as "ab1" still reaches the
            // repository.
            return Result.failure(EmptyFieldError())
        }

        // Validate email
        if (email.isEmpty() || !Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            return Result.failure(InvalidEmailError())
        }

        // Throws ClassCastException if repository is not a SignUpRepositoryImpl at runtime.
        return (repository as SignUpRepositoryImpl).completeSignUpByEmail(
            code = verifyCode,
            phone = email,
            password = password
        )
    }
}
