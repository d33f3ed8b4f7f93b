package com.privovio.godofwealth.view.worship.wish

import wish.WishUiState
import logging.AppLogger
import app.text.LunarDataMapper

internal suspend fun WishViewModel.fetchOthersWish() {
    wishUseCase.loadWishSetting()
        .onSuccess {
            // Null or empty content sets pageData to false. A failure only logs and leaves the
            // page state alone.
            val othersWish = it.data?.myWishForFriend?.takeIf { wish -> wish.content.isNullOrEmpty().not() }
            when (othersWish) {
                null -> pageData.value = false
                else -> {
                    contentData.value = WishUiState(
                        id = othersWish.id.orEmpty(),
                        avatarUrl = loginStatus.avatarUrl,
                        content = othersWish.content.orEmpty(),
                        isPublish = true,
                        createDate = LunarDataMapper.parseDate(othersWish.createdAt.orEmpty()),
                        updatedDate = LunarDataMapper.parseDate(othersWish.createdAt.orEmpty())
                    )
                    pageData.value = true
                    // Set only when a wish with content was found.
                    pendingWishFlag = true
                }
            }
        }
        .onFailure {
            AppLogger.error("getOthersWish failed with error: $it!")
        }
}
