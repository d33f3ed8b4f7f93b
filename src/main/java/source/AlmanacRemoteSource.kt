package source

import backend.AppContext
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the app's version name to every god-web request, from the backend settings in [apiClient].
 */
class AlmanacRemoteSource(private val apiClient: AppContext) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response =
        chain.proceed(
            chain.request().newBuilder()
                .header("app-version", apiClient.appSetting.appVersionName)
                .build()
        )
}
