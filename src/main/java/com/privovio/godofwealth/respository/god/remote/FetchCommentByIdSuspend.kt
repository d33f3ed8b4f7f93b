/*
 * Runs LikeCommentMutation for commentId through the data source's Apollo client, waits for the
 * single emitted response and returns its data in a Result.
 */
package com.privovio.godofwealth.respository.god.remote

import com.privovio.godofwealth.LikeCommentMutation
import kotlinx.coroutines.flow.single
import timber.log.Timber

class FetchCommentByIdSuspend(
    private val dataSource: GodRemoteDataSource2,
    private val commentId: String,
) {
    suspend operator fun invoke() = kotlin.runCatching {
        val apolloResponse = dataSource.apolloClient.mutation(LikeCommentMutation(commentId))
            .toFlow()
            .single()
        Timber.d("hasErrors:${apolloResponse.hasErrors()}")
        // Errors are only logged; the data is returned either way.
        val data = apolloResponse.hasErrors().let { apolloResponse.data }
        // Null data makes !! throw, so the Result becomes a failure.
        return@runCatching data!!
    }
}
