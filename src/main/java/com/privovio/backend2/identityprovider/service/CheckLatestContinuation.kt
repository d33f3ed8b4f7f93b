/*
 * Calls the is-latest endpoint with the stored access token as a Bearer Authorization header, and
 * yields the converted body's isSuccess() as a Result<Boolean>, with any thrown exception as a
 * failure.
 */
package com.privovio.backend2.identityprovider.service

import com.privovio.backend2.identityprovider.service.api.islatest.IsLatestResponseBodyWithError
import com.privovio.backend2.base.extension.ResponseParser

/**
 * 檢查是否為最新，失敗時以 Result 回傳例外
 */
internal suspend fun TokenRevocationService.checkLatestContinuation(url: String): Result<Boolean> = runCatching {
    val response = api.isLatest(
        url = url,
        accessToken = "Bearer " + tokenStore.getAccessToken()
    )
    val body = ResponseParser.mapToObject<IsLatestResponseBodyWithError>(
        response = response,
        gson = gson
    )
    body.toRealResponse().isSuccess()
}
