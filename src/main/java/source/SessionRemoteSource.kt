package source

import app.login.session.LoginSession
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Signs the god-web requests with the member's access token while the session is logged in;
 * logged-out requests go out unchanged.
 */
class SessionRemoteSource(private val loginSession: LoginSession) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        if (!loginSession.isLoggedIn) return chain.proceed(request)
        val token = loginSession.setting.accessToken.originContent
        return chain.proceed(request.newBuilder().header("Authorization", "Bearer $token").build())
    }
}
