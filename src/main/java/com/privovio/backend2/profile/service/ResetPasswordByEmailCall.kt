/*
 * Sends a code, an email address and a new password to the given url without an access token, and
 * reports only whether it worked, as a Result.
 */
package com.privovio.backend2.profile.service

import com.privovio.backend2.profile.service.api.resetpasswordemail.ResetPasswordByEmailRequestBody
import com.privovio.backend2.base.extension.handleNoContent

internal suspend fun ProfileServiceImpl.resetPasswordByEmailCall(
    url: String,
    code: String,
    email: String,
    newPassword: String
): Result<Unit> = try {
    api.resetPasswordByEmail(
        url = url,
        body = ResetPasswordByEmailRequestBody(
            code = code,
            email = email,
            newPassword = newPassword
        )
    ).handleNoContent(gson)
    // Reached only when handleNoContent returns without throwing.
    Result.success(Unit)
} catch (throwable: Throwable) {
    Result.failure(throwable)
}
