/*
 * Submits a post through the Apollo GraphQL create mutation and returns the resulting data, or the
 * thrown error, as a Result.
 */
package com.privovio.godofwealth.respository.god.remote

import com.privovio.godofwealth.CreateOrUpdatePostData
import com.privovio.godofwealth.CreatePostMutation
import input.SubmitPostRequest
import kotlinx.coroutines.flow.single
import timber.log.Timber

suspend fun GodRemoteDataSource.submitPost(postInputType: SubmitPostRequest): Result<CreateOrUpdatePostData> {
    return kotlin.runCatching {
        val result = apolloClient.mutation(CreatePostMutation(postInputType)).toFlow().single()
        Timber.d("hasErrors:" + result.hasErrors())
        result.hasErrors()
        // Null data throws and becomes a failure instead of a null success.
        return@runCatching result.data!!
    }
}
