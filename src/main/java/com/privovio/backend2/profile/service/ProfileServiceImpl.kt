/*
 * Sends SMS-code requests to profile endpoints: one checks a phone code, the other converts a
 * guest account using the code and a new password. Each call moves to the IO dispatcher, builds a
 * bearer header from the current access token and posts to the caller-supplied url. The response
 * then goes through handleNoContent with the shared Gson.
 */
package com.privovio.backend2.profile.service

import backend.AppContext
import com.privovio.backend2.profile.service.api.checkphonecode.CheckSmsCodeRequestBody
import com.privovio.backend2.profile.service.api.convertguestbyphone.ConvertGuestBySmsRequestBody
import com.google.gson.Gson
import dispatcher.DefaultDispatcherProvider
import dispatcher.DispatcherProvider
import kotlinx.coroutines.withContext
import com.privovio.backend2.base.extension.handleNoContent

internal class ProfileServiceImpl(
    internal val tokenProvider: AppContext,
    internal val api: ProfileApi,
    internal val gson: Gson
) : ProfileService {
    /**
     * Fixed to the default provider, not taken from the constructor.
     */
    private val dispatcher: DispatcherProvider = DefaultDispatcherProvider

    suspend fun checkSmsCode(
        phone: String,
        code: String,
        url: String
    ): Result<Unit> = withContext(dispatcher.io()) {
        // An exception from the token lookup, the api call or handleNoContent becomes a failed
        // Result instead of being thrown.
        runCatching {
            api.checkSmsCode(
                url,
                "Bearer " + tokenProvider.getAccessToken(),
                CheckSmsCodeRequestBody(
                    phone,
                    code
                )
            ).handleNoContent(gson)
        }
    }

    suspend fun convertGuestBySms(
        phone: String,
        code: String,
        newPassword: String,
        url: String
    ): Result<Unit> = withContext(dispatcher.io()) {
        runCatching {
            // The body carries the new password alongside the phone and code.
            api.convertGuestBySms(
                url,
                "Bearer " + tokenProvider.getAccessToken(),
                ConvertGuestBySmsRequestBody(
                    phone,
                    code,
                    newPassword
                )
            ).handleNoContent(gson)
        }
    }
}
