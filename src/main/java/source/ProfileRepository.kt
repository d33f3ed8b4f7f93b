package source

import backend.AppContext
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Tells the god-web server which app and platform a request comes from, from the backend
 * settings in [apiClient].
 */
class ProfileRepository(private val apiClient: AppContext) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response =
        chain.proceed(
            chain.request().newBuilder()
                .header("app-id", apiClient.appId.toString())
                .header("platform", apiClient.platform.toString())
                .build()
        )
}
