/*
 * Loads wish settings and looks for the wish written for friends. If there is none, or its content
 * is empty, pageState becomes false. Otherwise contentState gets the mapped wish, pageState
 * becomes true and wishPending is set. Failures are only logged.
 */
package com.privovio.godofwealth.view.worship.wish

import wish.WishUiState
import logging.AppLogger
import app.text.LunarDataMapper

internal suspend fun WishViewModel.fetchOthersWish() {
    wishUseCase.loadWishSetting()
        .onSuccess {
            val othersWish = it?.data?.myWishForFriend?.takeIf { wish -> wish.content.isNullOrEmpty().not() }
            when (othersWish) {
                null -> pageState.value = false
                else -> {
                    // isPublish is always true here, and both dates are parsed from createdAt, so
                    // they hold the same value, or 0L if parsing fails.
                    contentState.value = WishUiState(
                        id = othersWish.id.orEmpty(),
                        avatarUrl = loginStatus.headImage,
                        content = othersWish.content.orEmpty(),
                        isPublish = true,
                        createDate = LunarDataMapper.parseDate(othersWish.createdAt.orEmpty())?.time ?: 0L,
                        updatedDate = LunarDataMapper.parseDate(othersWish.createdAt.orEmpty())?.time ?: 0L
                    )
                    pageState.value = true
                    wishPending = true
                }
            }
        }
        .onFailure {
            AppLogger.error("getOthersWish failed with error: $it!")
        }
}
