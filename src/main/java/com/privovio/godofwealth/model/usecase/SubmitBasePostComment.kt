/*
 * Sends the content for the given cursor id through requestWish. The cast throws
 * ClassCastException unless remoteService is a GodRemoteDataSource2.
 */
package com.privovio.godofwealth.model.usecase

import com.privovio.godofwealth.respository.god.remote.GodRemoteDataSource2

internal class SubmitBasePostComment(
    private val useCase: GodRemoteUseCase,
    private val basePostCursorId: String,
    private val content: String,
) {
    suspend operator fun invoke() =
        (useCase.remoteService as GodRemoteDataSource2).requestWish(basePostCursorId, content)
}
