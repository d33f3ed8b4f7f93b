/*
 * Runs GetLatestPostsQuery with postCount and after through the Apollo client, waits for the
 * single emitted response and returns its data in a Result.
 */
package com.privovio.godofwealth.respository.god.remote

import com.privovio.godofwealth.GetLatestPostsQuery
import kotlinx.coroutines.flow.single
import timber.log.Timber

class FetchPostsPageSuspend2(
    private val dataSource: GodRemoteDataSource2,
    private val postCount: Int,
    private val after: String,
) {
    suspend operator fun invoke() = kotlin.runCatching {
        val apolloResponse = dataSource.apolloClient.query(GetLatestPostsQuery(postCount, after))
            .toFlow()
            .single()
        Timber.d("hasErrors:${apolloResponse.hasErrors()}")
        // Errors are only logged; the data is returned either way.
        val data = apolloResponse.hasErrors().let { apolloResponse.data }
        // Null data throws at !!, so such a response ends as a failure.
        return@runCatching data!!
    }
}
