/*
 * Fetches user info for the given id through the use case's remote service, cast to
 * GodRemoteDataSource2.
 */
package com.privovio.godofwealth.model.usecase

import com.privovio.godofwealth.respository.god.remote.GodRemoteDataSource2

internal suspend fun GodRemoteUseCase.fetchCommentCursor(commentCursorId: String) =
    (this.remoteService as GodRemoteDataSource2).fetchUserInfo(commentCursorId)
