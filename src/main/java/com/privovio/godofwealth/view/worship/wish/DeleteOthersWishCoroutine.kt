package com.privovio.godofwealth.view.worship.wish

import logging.AppLogger

internal suspend fun WishViewModel.deleteOthersWish() {
    wishUseCase.loadVotiveInterval()
        .onSuccess {
            // Success clears pageData. Failure only logs and leaves it unchanged.
            pageState.value = false
            AppLogger.d("deleteOthersWish success!")
        }
        .onFailure {
            AppLogger.error("deleteOthersWish failed with error: $it!")
        }
}
