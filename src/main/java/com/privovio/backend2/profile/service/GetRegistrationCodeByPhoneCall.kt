/*
 * Posts a registration code with a phone number to the given url and returns the checked response
 * body inside a Result, so it never throws to the caller.
 */
package com.privovio.backend2.profile.service

import com.privovio.backend2.profile.service.api.checkregistrationcodebyphone.GetRegistrationCodeByPhoneRequestBody
import com.privovio.backend2.profile.service.api.checkregistrationcodebyphone.GetRegistrationCodeByPhoneResponseBody
import com.privovio.backend2.base.extension.checkResponseBody

internal suspend fun ProfileServiceImpl.getRegistrationCodeByPhoneCall(
    url: String,
    code: String,
    phone: String
): Result<GetRegistrationCodeByPhoneResponseBody> = try {
    // The phone argument travels in the request body's cellphone field.
    api.getRegistrationCodeByPhone(
        url = url,
        body = GetRegistrationCodeByPhoneRequestBody(
            code = code,
            cellphone = phone
        )
    ).checkResponseBody(gson).let { Result.success(it) }
} catch (throwable: Throwable) {
    // Request errors and body-check errors both become a failure.
    Result.failure(throwable)
}
