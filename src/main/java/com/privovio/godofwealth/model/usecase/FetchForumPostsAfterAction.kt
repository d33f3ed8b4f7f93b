/*
 * Fetches one page of forum wishes after the given cursor, at most PAGE_SIZE (100) items, by
 * casting the remote source to GodRemoteDataSource2.
 */
package com.privovio.godofwealth.model.usecase

import com.privovio.godofwealth.respository.god.remote.GodRemoteDataSource2
import com.privovio.godofwealth.respository.god.remote.wishesPageSuspend

class FetchForumPostsAfterAction(
    private val useCase: ForumNotificationTipUseCase,
    private val after: String,
) {

    suspend fun fetch() = (useCase.remoteDataSource as GodRemoteDataSource2).wishesPageSuspend(ForumNotificationTipUseCase.PAGE_SIZE, after)
}
