/*
 * Implements AuthorizationService by reading the access token and server config from AppContext,
 * calling AuthorizationApi on the IO dispatcher, and passing each Response to checkResponseBody
 * with gson. Both methods wrap the whole call, including the token lookup, in runCatching, so
 * exceptions come back as a failed Result instead of being thrown.
 */
package com.privovio.backend2.authorization.service

import backend.AppContext
import com.privovio.backend2.authorization.service.api.getexpiredtime.ExpiredTime
import com.privovio.backend2.authorization.service.api.getexpiredtime.Type
import com.privovio.backend2.authorization.service.api.hasauth.Auth
import com.google.gson.Gson
import dispatcher.DispatcherProvider
import dispatcher.DefaultDispatcherProvider
import kotlinx.coroutines.withContext
import com.privovio.backend2.base.extension.checkResponseBody

/**
 * 授權 Repository
 *
 * @property accountStore 拿使用者 token 的地方，因為 api 呼叫需要夾帶 auth
 * @property gson gson
 * @property authApi 授權的 api
 */
internal class AuthorizationRepository(
    private val accountStore: AppContext,
    private val gson: Gson,
    private val authApi: AuthorizationApi
) : AuthorizationService {

    /**
     * This provider is fixed to the default one rather than injected.
     */
    private val dispatcher: DispatcherProvider = DefaultDispatcherProvider

    override suspend fun hasAuth(type: Type, subjectId: Long): Result<Auth> {
        // domainUrl must end with a slash, because none is added here; for example, type name X
        // and subjectId 42 append authorization/hasauth?type=X&subjectId=42.
        val url = accountStore.getServerConfig().domainUrl + "authorization/hasauth?type=" + type.name + "&subjectId=" + subjectId
        return withContext(dispatcher.io()) {
            runCatching {
                // Prefix the access token as a bearer credential
                val bearerToken = "Bearer " + accountStore.getAccessToken()
                val response = authApi.hasAuth(bearerToken, url)
                response.checkResponseBody(gson)
            }
        }
    }

    /**
     * Unlike hasAuth, this method takes the complete URL from the caller.
     */
    override suspend fun getExpiredTime(url: String): Result<ExpiredTime> {
        return withContext(dispatcher.io()) {
            runCatching {
                // Prefix the access token as a bearer credential
                val bearerToken = "Bearer " + accountStore.getAccessToken()
                val response = authApi.getExpiredTime(bearerToken, url)
                response.checkResponseBody(gson)
            }
        }
    }
}
