/*
 * Asks the server at the given url to send a verification SMS to a phone number, using the current
 * access token, and returns only success or failure.
 */
package com.privovio.backend2.profile.service

import com.privovio.backend2.profile.service.api.sendverificationsms.SendVerificationSmsRequestBody
import com.privovio.backend2.base.extension.handleNoContent

internal suspend fun ProfileServiceImpl.sendVerificationSmsCall(
    url: String,
    phone: String
): Result<Unit> = try {
    val accessToken = "Bearer " + tokenProvider.getAccessToken()
    // Unlike the link and reset bodies, this request names its field phone, not cellphone.
    api.sendVerificationSms(
        url = url,
        authorization = accessToken,
        body = SendVerificationSmsRequestBody(phone = phone)
    ).handleNoContent(gson)
    Result.success(Unit)
} catch (throwable: Throwable) {
    Result.failure(throwable)
}
