/*
 * Fetches an access token on the IO dispatcher by running FetchAccessToken with the given token
 * store and identity service.
 */
package com.privovio.loginlibrary.module.provider.data

import backend.AppContext
import com.privovio.backend2.identityprovider.service.TokenRevocationService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TokenDataSource(private val tokenStore: AppContext, private val identityService: TokenRevocationService) {

    private val dispatcher = Dispatchers.IO

    /**
     * 取得 AccessToken
     */
    suspend fun runOnDispatcher() = withContext(dispatcher) {
        // A new FetchAccessToken is built on each call and invoked immediately.
        FetchAccessToken(tokenStore = tokenStore, identityService = identityService)()
    }
}
