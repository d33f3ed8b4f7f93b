/*
 * Posts an email address to the given url to start sign-up, without an access token; the reply is
 * not read for data, so success carries only Unit.
 */
package com.privovio.backend2.profile.service

import com.privovio.backend2.profile.service.api.signupbyemail.SignUpByEmailRequestBody
import com.privovio.backend2.base.extension.handleNoContent

internal suspend fun ProfileServiceImpl.signUpByEmailCall(
    url: String,
    email: String
): Result<Unit> = try {
    api.signUpByEmail(url = url, body = SignUpByEmailRequestBody(email = email)).handleNoContent(gson)
    Result.success(Unit)
} catch (throwable: Throwable) {
    Result.failure(throwable)
}
