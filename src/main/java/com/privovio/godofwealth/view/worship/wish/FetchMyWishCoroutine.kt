package com.privovio.godofwealth.view.worship.wish

import com.privovio.godofwealth.repository.god.remote.exception.TodoException
import com.privovio.godofwealth.repository.god.remote.graphql.GraphRequestBody
import com.privovio.godofwealth.respository.god.remote.GetMyWishLambda
import com.privovio.godofwealth.respository.god.remote.GodRemoteDataSource
import wish.WishUiState
import app.text.LunarDataMapper

internal suspend fun WishViewModel.fetchMyWish() {
    val remote = wishApi as GodRemoteDataSource
    GetMyWishLambda(remote, GraphRequestBody(remote.readAssetFile("graphql/my_wish.txt")))()
        .onSuccess {
            val wishData = it.data?.wish?.takeIf { wish -> wish.content.isNullOrEmpty().not() }
                ?.run {
                    WishUiState(
                        id = id.orEmpty(),
                        avatarUrl = loginStatus.headImage,
                        content = content.orEmpty(),
                        isPublish = isPublished ?: false,
                        createDate = LunarDataMapper.parseDate(createdAt.orEmpty())?.time ?: 0L,
                        updatedDate = LunarDataMapper.parseDate(updatedAt.orEmpty())?.time ?: 0L
                    )
                }
                ?: WishUiState()
            // An absent wish and an empty-content wish both map to exactly WishUiState(), so both
            // give hasWish false.
            val hasWish = wishData != WishUiState()
            // Set on every success; RefreshWishAction reads it through consumeForumHintFlag to
            // decide whether to show the forum hint.
            forumHintFlag = true
            cardDialogData.value = wishData
            wishList.value = hasWish

        }
        .onFailure {
            when (it) {
                is TodoException -> {
                    messageEvent.value = it.responseBody?.string().orEmpty()
                }
                else -> {
                    it.printStackTrace()
                    shareEvent.value = it
                }
            }
        }
}
