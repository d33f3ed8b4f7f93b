/*
 * Fetches a comment by its id through the remote service. That service must be a
 * GodRemoteDataSource2, or the cast throws before any call is made.
 */
package com.privovio.godofwealth.model.usecase

import com.privovio.godofwealth.respository.god.remote.GodRemoteDataSource2

class FetchCommentById(
    private val useCase: GodRemoteUseCase,
    private val commentId: String
) {
    suspend operator fun invoke(): Result<CommentResult> {
        return (useCase.remoteService as GodRemoteDataSource2).fetchToken(commentId)
    }
}
