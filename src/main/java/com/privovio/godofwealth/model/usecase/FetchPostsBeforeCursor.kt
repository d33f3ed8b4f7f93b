/*
 * Loads community posts before the given cursor post through fetchProfile. The cast to
 * GodRemoteDataSource2 throws if the remote service has another type.
 */
package com.privovio.godofwealth.model.usecase

import com.privovio.godofwealth.respository.god.remote.GodRemoteDataSource2

class FetchPostsBeforeCursor(
    private val useCase: GodRemoteUseCase,
    private val basePostCursorId: String
) {
    suspend operator fun invoke(): Result<CommunityPostsResult> {
        return (useCase.remoteService as GodRemoteDataSource2).fetchProfile(basePostCursorId)
    }
}
