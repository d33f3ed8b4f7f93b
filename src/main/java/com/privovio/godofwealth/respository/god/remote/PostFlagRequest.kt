/*
 * Deletes a post through an Apollo GraphQL mutation and wraps the boolean outcome, or any thrown
 * error, in a Result.
 */
package com.privovio.godofwealth.respository.god.remote

import com.privovio.godofwealth.DeletePostData
import com.privovio.godofwealth.DeletePostMutation
import kotlinx.coroutines.flow.single
import timber.log.Timber

suspend fun GodRemoteDataSource.deletePost(postId: String): Result<Boolean> {
    return kotlin.runCatching {
        val result = apolloClient.mutation(DeletePostMutation(postId)).toFlow().single()
        Timber.d("hasErrors:" + result.hasErrors())
        result.hasErrors()
        // A null deletePost field counts as false, and null data fails.
        return@runCatching (result.data!! as DeletePostData).deletePost ?: false
    }
}
