/*
 * Follows the email completion flow for a phone number: it builds the request, posts it without an
 * Authorization header, and returns the typed response body or the caught exception as a Result.
 */
package com.privovio.backend2.profile.service

import com.privovio.backend2.profile.service.api.signupcompletebyphone.SignUpCompleteByPhoneResponseBody
import com.privovio.backend2.profile.service.api.signupcompletebyphone.SignupCompleteByPhoneRequestBody
import com.privovio.backend2.base.extension.requireResponseBody

internal suspend fun ProfileServiceImpl.signUpCompleteByPhone(
    url: String,
    phone: String,
    code: String,
    password: String
): Result<SignUpCompleteByPhoneResponseBody> {
    return try {
        // The code parameter goes into the body's verificationCode field, whereas the email
        // variant's body uses a field named code.
        val body = SignupCompleteByPhoneRequestBody(
            phone = phone,
            verificationCode = code,
            password = password
        )
        val response = api.signUpCompleteByPhone(
            url = url,
            body = body
        ).requireResponseBody<SignUpCompleteByPhoneResponseBody>(
            gson = gson
        )
        Result.success(response)
    } catch (t: Throwable) {
        Result.failure(t)
    }
}
