/*
 * Posts a phone number to the sign-up endpoint without an Authorization header and reports the
 * outcome as Result<Unit>. Any exception from the call or from requireSuccess comes back as
 * Result.failure.
 */
package com.privovio.backend2.profile.service

import com.privovio.backend2.profile.service.api.singupbyphone.SignUpByPhoneRequestBody
import com.privovio.backend2.base.extension.requireSuccess

internal suspend fun ProfileServiceImpl.signUpByPhone(
    url: String,
    phone: String
): Result<Unit> {
    return try {
        val body = SignUpByPhoneRequestBody(
            phone = phone
        )
        api.signUpByPhone(
            url = url,
            body = body
        ).requireSuccess(
            gson = gson
        )
        Result.success(Unit)
    } catch (t: Throwable) {
        Result.failure(t)
    }
}
