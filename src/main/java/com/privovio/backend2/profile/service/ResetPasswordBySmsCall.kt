/*
 * Sends a code, a phone number and a new password to the given url without an access token, and
 * reports only whether it worked, as a Result.
 */
package com.privovio.backend2.profile.service

import com.privovio.backend2.profile.service.api.resetpassword.ResetPasswordBySmsRequestBody
import com.privovio.backend2.base.extension.handleNoContent

internal suspend fun ProfileServiceImpl.resetPasswordBySmsCall(
    url: String,
    code: String,
    phone: String,
    newPassword: String
): Result<Unit> = try {
    // The phone goes into the body's cellphone field.
    api.resetPasswordBySms(
        url = url,
        body = ResetPasswordBySmsRequestBody(
            code = code,
            cellphone = phone,
            newPassword = newPassword
        )
    ).handleNoContent(gson)
    Result.success(Unit)
} catch (throwable: Throwable) {
    Result.failure(throwable)
}
