/*
 * Loads a single post by id with an Apollo GraphQL query and returns its data as a Result.
 */
package com.privovio.godofwealth.respository.god.remote

import com.privovio.godofwealth.GetPostQuery
import com.privovio.godofwealth.GetPostData2
import kotlinx.coroutines.flow.single
import timber.log.Timber

suspend fun GodRemoteDataSource.fetchPost(postId: String): Result<GetPostData2> {
    return kotlin.runCatching {
        val result = apolloClient.query(GetPostQuery(postId)).toFlow().single()
        Timber.d("hasErrors:" + result.hasErrors())
        result.hasErrors()
        // Null data throws here and surfaces as a failed Result.
        return@runCatching result.data!!
    }
}
