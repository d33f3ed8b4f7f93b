package qualifier

import org.koin.core.qualifier.named

/**
 * Qualifiers of the backend's Retrofit instances: the main one and the alternate one some
 * services are built on.
 */
object RetrofitQualifiers {
    @JvmField val retrofit = named("backend_retrofit")
    @JvmField val alternateRetrofit = named("backend_retrofit_alternate")
}
