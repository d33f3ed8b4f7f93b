/*
 * Clears the wish written for a friend through the remote source. Success sets pageState to false,
 * and failure only writes a log line.
 */
package com.privovio.godofwealth.view.worship.wish

import com.privovio.godofwealth.respository.god.remote.GodRemoteDataSource
import logging.AppLogger

internal suspend fun WishViewModel.deleteOthersWish() {
    (wishUseCase.remoteSource as GodRemoteDataSource).clearWishForFriendContent()
        .onSuccess {
            pageState.value = false
            AppLogger.d("deleteOthersWish success!")
        }
        .onFailure {
            AppLogger.error("deleteOthersWish failed with error: $it!")
        }
}
