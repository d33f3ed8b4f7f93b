/*
 * Asks the server at the given url to send a verification message to an email address, using the
 * current access token, and returns only success or failure.
 */
package com.privovio.backend2.profile.service

import com.privovio.backend2.profile.service.api.sendverificationemail.SendVerificationEmailRequestBody
import com.privovio.backend2.base.extension.handleNoContent

internal suspend fun ProfileServiceImpl.sendVerificationEmailCall(
    url: String,
    email: String
): Result<Unit> = try {
    // Read from tokenProvider on every call rather than stored.
    val accessToken = "Bearer " + tokenProvider.getAccessToken()
    api.sendVerificationEmail(
        url = url,
        authorization = accessToken,
        body = SendVerificationEmailRequestBody(email = email)
    ).handleNoContent(gson)
    Result.success(Unit)
} catch (throwable: Throwable) {
    Result.failure(throwable)
}
