/*
 * Declares six suspend calls, each ending in Result<Unit>. Two send a verification code by SMS or
 * email, two check a code against a phone or email, and two reset the password with account, new
 * password and code.
 */
package com.privovio.loginlibrary.module.repository.forgotpassword

/**
 * The forgot-password calls of the profile service.
 */
interface ForgotPasswordMarker {
    suspend fun sendSmsVerification(phone: String): Result<Unit>

    suspend fun sendEmailVerification(account: String): Result<Unit>

    suspend fun resetPasswordBySms(account: String, password: String, code: String): Result<Unit>

    suspend fun resetPasswordByEmail(account: String, password: String, code: String): Result<Unit>

    suspend fun checkSmsVerificationCode(phone: String, code: String): Result<Unit>

    suspend fun checkEmailVerificationCode(email: String, code: String): Result<Unit>
}
