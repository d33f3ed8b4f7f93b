/*
 * Runs GetMyPostsQuery through Apollo for postCount posts after the after cursor and returns the
 * response data as a Result.
 */
package com.privovio.godofwealth.respository.god.remote

import com.privovio.godofwealth.BoardData
import com.privovio.godofwealth.GetMyPostsQuery
import kotlinx.coroutines.flow.single
import timber.log.Timber

suspend fun GodRemoteDataSource2.fetchPostsPageSuspend(postCount: Int, after: String): Result<BoardData> {
    return runCatching {
        val flow = apolloClient.query(GetMyPostsQuery(postCount, after)).toFlow()

        // single() fails if the flow emits no item or more than one. GraphQL errors are only
        // logged, and null data fails with NullPointerException.
        val r = flow.single()
        Timber.d("hasErrors:" + r.hasErrors())
        r.hasErrors()
        r.data!!
    }
}
