/*
 * Runs LikePostMutation for postId through the Apollo client, takes the single emitted response
 * and returns its data in a Result.
 */
package com.privovio.godofwealth.respository.god.remote

import com.privovio.godofwealth.LikePostMutation
import kotlinx.coroutines.flow.single
import timber.log.Timber

class FetchPostSuspend(
    private val dataSource: GodRemoteDataSource2,
    private val postId: String,
) {
    suspend operator fun invoke() = kotlin.runCatching {
        val apolloResponse = dataSource.apolloClient.mutation(LikePostMutation(postId))
            .toFlow()
            .single()
        Timber.d("hasErrors:${apolloResponse.hasErrors()}")
        // Errors are only logged; the data is returned either way.
        val data = apolloResponse.hasErrors().let { apolloResponse.data }
        // If data is null, !! throws and the Result becomes a failure.
        return@runCatching data!!
    }
}
