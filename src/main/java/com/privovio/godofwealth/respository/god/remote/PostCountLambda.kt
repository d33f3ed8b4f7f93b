/*
 * Runs the Apollo popular-posts query, limited to postCount, and returns its data as a Result.
 */
package com.privovio.godofwealth.respository.god.remote

import com.privovio.godofwealth.GetBoardData
import com.privovio.godofwealth.GetPopularPostsQuery
import kotlinx.coroutines.flow.single
import timber.log.Timber

class PostCountLambda(
    private val repository: GodRemoteDataSource,
    private val postCount: Int
){
    suspend operator fun invoke(): Result<GetBoardData> {
        return runCatching {
            // single() needs the flow to emit exactly one response. An empty flow or a second
            // emission throws, and that becomes the failure.
            val response = repository.apolloClient
                .query(GetPopularPostsQuery(postCount))
                .toFlow()
                .single()
            Timber.d("hasErrors:${response.hasErrors()}")
            // GraphQL errors are only logged. Null data throws through !! and fails the Result.
            response.data!!
        }
    }
}
