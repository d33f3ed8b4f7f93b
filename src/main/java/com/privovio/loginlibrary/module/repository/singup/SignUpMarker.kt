/*
 * Declares six suspend sign-up steps, each for phone or email: register the address, fetch a
 * registration code for an account and serial id, and complete sign-up with code and password. The
 * two code fetches are the only calls whose success carries a String.
 */
package com.privovio.loginlibrary.module.repository.singup

/**
 * The sign-up calls of the profile service.
 */
interface SignUpMarker {
    suspend fun completeSignUpByPhone(phone: String, code: String, password: String): Result<Unit>

    suspend fun completeSignUpByEmail(phone: String, code: String, password: String): Result<Unit>

    suspend fun getRegistrationCodeByPhone(account: String, serialId: String): Result<String>

    suspend fun getRegistrationCodeByEmail(account: String, serialId: String): Result<String>

    suspend fun registerPhone(phone: String): Result<Unit>

    suspend fun registerEmail(email: String): Result<Unit>
}
