/*
 * Sends an email and code to the check-email-code endpoint with a bearer token, and returns
 * Result.success(Unit) or the caught exception instead of throwing.
 */
package com.privovio.backend2.profile.service

import com.privovio.backend2.profile.service.api.checkemailcode.CheckEmailCodeRequestBody
import com.privovio.backend2.base.extension.requireSuccess

internal suspend fun ProfileServiceImpl.checkEmailCode(
    url: String,
    email: String,
    code: String
): Result<Unit> {
    // The token fetch, the request and requireSuccess all run inside this try, so an exception
    // from any of them becomes Result.failure.
    return try {
        api.checkEmailCode(
            url = url,
            // Authorization header value built from the current access token
            authorization = "Bearer " + tokenProvider.getAccessToken(),
            body = CheckEmailCodeRequestBody(
                email = email,
                code = code
            )
        ).requireSuccess(
            gson = gson
        )
        Result.success(Unit)
    } catch (t: Throwable) {
        Result.failure(t)
    }
}
