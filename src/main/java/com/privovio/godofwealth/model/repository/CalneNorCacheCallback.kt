package com.privovio.godofwealth.model.repository

import com.privovio.godofwealth.repository.god.remote.graphql.getgodlamp.GetCalneNorResponseBody

class CalneNorCacheCallback(
    private val owner: CalneNorRepository
): (Result<GetCalneNorResponseBody.Data.Me.CalneNor>) -> Unit {
    override fun invoke(result: Result<GetCalneNorResponseBody.Data.Me.CalneNor>) {
        // A failure leaves the previous entry; each success overwrites the single entry keyed by
        // class simple name.
        result
            .getOrNull()
            ?.let {
                owner.cache.cache[GetCalneNorResponseBody.Data.Me.CalneNor::class.java.simpleName] = it
            }
    }
}

/** The cached lamp as the remote load delivers it, a successful Result (boxed, for the Java repository). */
fun cachedCalneNor(lamp: Any): Any = Result.success(lamp as GetCalneNorResponseBody.Data.Me.CalneNor)
