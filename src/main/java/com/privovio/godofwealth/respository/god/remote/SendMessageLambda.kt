/*
 * Creates a comment with the given message on the post identified by postId through an Apollo
 * mutation, returning the mutation's data as a Result.
 */
package com.privovio.godofwealth.respository.god.remote

import com.privovio.godofwealth.CommentOnPostData
import com.privovio.godofwealth.CreateCommentMutation
import kotlinx.coroutines.flow.single
import timber.log.Timber

class SendMessageLambda(
    private val repository: GodRemoteDataSource,
    private val postId: String,
    private val message: String
) {
    suspend operator fun invoke(): Result<CommentOnPostData> {
        return runCatching {
            val response = repository.apolloClient
                .mutation(CreateCommentMutation(postId, message))
                .toFlow()
                .single()
            // Errors in the GraphQL response are only logged. A response that still has data
            // counts as success, while null data fails through the !! below.
            Timber.d("hasErrors:${response.hasErrors()}")
            response.data!!
        }
    }
}
