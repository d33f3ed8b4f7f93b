/*
 * Sends the email, code and password to the sign-up completion endpoint and returns the parsed
 * response body inside a Result, or the caught exception as Result.failure.
 */
package com.privovio.backend2.profile.service

import com.privovio.backend2.profile.service.api.signupcompletebyemail.SignUpCompleteByEmailRequestBody
import com.privovio.backend2.profile.service.api.signupcompletebyemail.SignUpCompleteByEmailResponseBody
import com.privovio.backend2.base.extension.requireResponseBody

internal suspend fun ProfileServiceImpl.signUpCompleteByEmail(
    url: String,
    email: String,
    code: String,
    password: String
): Result<SignUpCompleteByEmailResponseBody> {
    return try {
        val body = SignUpCompleteByEmailRequestBody(
            email = email,
            code = code,
            password = password
        )
        // requireResponseBody gets the expected type explicitly, so the value reaching
        // Result.success is a SignUpCompleteByEmailResponseBody. A throw from it or from the
        // request skips to the catch.
        val response = api.signUpCompleteByEmail(
            url = url,
            body = body
        ).requireResponseBody<SignUpCompleteByEmailResponseBody>(
            gson = gson
        )
        Result.success(response)
    } catch (t: Throwable) {
        Result.failure(t)
    }
}
