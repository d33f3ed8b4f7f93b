/*
 * Runs GetMessagesQuery through Apollo for count messages after the after cursor and returns the
 * response data as a Result.
 */
package com.privovio.godofwealth.respository.god.remote

import com.privovio.godofwealth.GetMessagesQuery
import com.privovio.godofwealth.MessagesData
import kotlinx.coroutines.flow.single
import timber.log.Timber

suspend fun GodRemoteDataSource2.wishesPageSuspend(count: Int, after: String): Result<MessagesData> {
    return runCatching {
        val flow = apolloClient.query(GetMessagesQuery(count, after)).toFlow()

        // single() fails unless exactly one response arrives. Errors are only logged, and null
        // data becomes a NullPointerException failure.
        val r = flow.single()
        Timber.d("hasErrors:" + r.hasErrors())
        r.hasErrors()
        r.data!!
    }
}
