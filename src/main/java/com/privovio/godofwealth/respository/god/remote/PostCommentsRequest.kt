/*
 * Fetches comments for a post through an Apollo GraphQL query and wraps the returned data, or any
 * thrown error, in a Result.
 */
package com.privovio.godofwealth.respository.god.remote

import com.privovio.godofwealth.GetPostCommentQuery
import com.privovio.godofwealth.GetPostData
import kotlinx.coroutines.flow.single
import timber.log.Timber

suspend fun GodRemoteDataSource.fetchComments(
    postId: String,
    after: String,
    commentCount: Int
): Result<GetPostData> {
    return kotlin.runCatching {
        val result = apolloClient.query(GetPostCommentQuery(commentCount, postId, after)).toFlow().single()
        Timber.d("hasErrors:" + result.hasErrors())
        result.hasErrors()
        // Null data throws NullPointerException, which runCatching turns into a failure.
        return@runCatching result.data!!
    }
}
