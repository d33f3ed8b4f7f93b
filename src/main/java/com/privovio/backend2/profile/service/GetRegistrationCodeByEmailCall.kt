/*
 * Posts a registration code with an email address to the given url and returns the checked
 * response body inside a Result, so it never throws to the caller.
 */
package com.privovio.backend2.profile.service

import com.privovio.backend2.profile.service.api.checkregistrationcodebyemail.GetRegistrationCodeByEmailRequestBody
import com.privovio.backend2.profile.service.api.checkregistrationcodebyemail.GetRegistrationCodeByEmailResponseBody
import com.privovio.backend2.base.extension.checkResponseBody

internal suspend fun ProfileServiceImpl.getRegistrationCodeByEmailCall(
    url: String,
    code: String,
    email: String
): Result<GetRegistrationCodeByEmailResponseBody> = try {
    api.getRegistrationCodeByEmail(
        url = url,
        body = GetRegistrationCodeByEmailRequestBody(
            code = code,
            email = email
        )
    ).checkResponseBody(gson).let { Result.success(it) }
} catch (throwable: Throwable) {
    // Errors from the request and from checkResponseBody alike end up here as a failure.
    Result.failure(throwable)
}
