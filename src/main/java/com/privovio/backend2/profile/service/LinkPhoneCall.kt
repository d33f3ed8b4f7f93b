/*
 * Sends a code and phone number to the given url as an authenticated request, and reports only
 * success or failure as a Result.
 */
package com.privovio.backend2.profile.service

import com.privovio.backend2.profile.service.api.linkphone.LinkPhoneRequestBody
import com.privovio.backend2.base.extension.handleNoContent

internal suspend fun ProfileServiceImpl.linkPhoneCall(
    url: String,
    code: String,
    phone: String
): Result<Unit> = try {
    // The token is read from tokenProvider on every call and prefixed with the Bearer scheme word
    // and a space.
    val accessToken = "Bearer " + tokenProvider.getAccessToken()
    api.linkPhone(
        url = url,
        authorization = accessToken,
        body = LinkPhoneRequestBody(code = code, cellphone = phone)
    ).handleNoContent(gson)
    Result.success(Unit)
} catch (throwable: Throwable) {
    Result.failure(throwable)
}
