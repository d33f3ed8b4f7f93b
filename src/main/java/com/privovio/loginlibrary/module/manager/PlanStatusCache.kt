/*
 * Keeps plan authorizations fetched from the backend in a map keyed by product type and subject
 * id. loadPlanStatus fetches the MOBILE_PAID entry for the current subject, and getCurrentPlan
 * reads that same key. A mutex guards this class's own reads and writes of the map, but the
 * network call runs outside it.
 */
package com.privovio.loginlibrary.module.manager

import app.auth.Authorization
import app.login.DeviceType
import app.login.ProductType
import backend.AppContext
import com.privovio.loginlibrary.module.provider.data.AuthorizationRepository
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.util.Date

internal class PlanStatusCache(
    private val dataStore: AppContext,
    private val remoteSource: AuthorizationRepository
){
    internal val cache = mutableMapOf<CacheKey, Authorization>()

    private val mutex = Mutex()

    suspend fun snapshot(): Map<Pair<ProductType, Long>, Authorization> = mutex.withLock {
        cache.mapKeys { (key, _) -> key.type to key.subjectId }
    }

    /**
     * A failed fetch is returned as a failure and stores nothing.
     */
    suspend fun fetchAndCache(productType: ProductType, subjectId: Long): Result<Unit> =
        remoteSource.hasAuthorization(productType, subjectId)
            .mapCatching { authResponse ->
                mutex.withLock {
                    cache[CacheKey(productType, subjectId)] = authResponse
                }
            }

    /**
     * The current subject's plan, asked of the backend and stored where [getCurrentPlan] reads it;
     * a failure leaves the cache as it was.
     */
    suspend fun loadPlanStatus() {
        fetchAndCache(ProductType.MOBILE_PAID, dataStore.getSubjectId())
    }

    suspend fun getCurrentPlan(): Pair<DeviceType, Date> = mutex.withLock {
        val cacheKey = CacheKey(ProductType.MOBILE_PAID, dataStore.getSubjectId())
        // With no entry yet, for example before any successful load, the result is UNKNOWN with
        // the epoch as its date.
        val authorization = cache[cacheKey] ?: return@withLock DeviceType.UNKNOWN to Date(0)
        // An expired entry reports FREE and a live one MOBILE; both carry the stored expireTime as
        // the date.
        val result = if (authorization.isExpired) {
            DeviceType.FREE to Date(authorization.expireTime)
        } else DeviceType.MOBILE to Date(authorization.expireTime)
        result
    }
}
