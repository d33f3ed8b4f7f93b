/*
 * Deletes a comment through an Apollo GraphQL mutation and wraps the boolean outcome, or any
 * thrown error, in a Result.
 */
package com.privovio.godofwealth.respository.god.remote

import com.privovio.godofwealth.DeleteCommentData
import com.privovio.godofwealth.DeleteCommentMutation
import kotlinx.coroutines.flow.single
import timber.log.Timber

suspend fun GodRemoteDataSource.deleteComment(commentId: String): Result<Boolean> {
    return kotlin.runCatching {
        val result = apolloClient.mutation(DeleteCommentMutation(commentId)).toFlow().single()
        Timber.d("hasErrors:" + result.hasErrors())
        result.hasErrors()
        // Null data throws inside runCatching and becomes a failure, while a null deleteComment
        // field yields false.
        return@runCatching (result.data!! as DeleteCommentData).deleteComment ?: false
    }
}
