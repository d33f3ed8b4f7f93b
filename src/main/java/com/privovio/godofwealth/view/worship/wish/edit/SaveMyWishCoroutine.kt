/*
 * Extension functions on OthersWishEditViewModel that send and clear friend wish content from
 * viewModelScope coroutines, reporting results through shareEvent and errorData.
 */
package com.privovio.godofwealth.view.worship.wish.edit

import com.privovio.godofwealth.respository.god.remote.GodRemoteDataSource
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import logging.AppLogger

fun OthersWishEditViewModel.submitWish(content: String) {
    viewModelScope.launch {
        (preferenceStore.remoteSource as GodRemoteDataSource).wishForFriend(content, true).onSuccess {
            // If the save succeeds but the follow-up fetchNotice fails, the saved content is
            // cleared again and an empty error string is reported, the same as for a failed save.
            wishRepository.fetchNotice(content).onSuccess {
                preferenceStore.cancelWishNotification()
                shareEvent.value = ShareWithFriend.INSTANCE
            }.onFailure {
                deleteOthersWish()
                errorData.value = ""
                AppLogger.d("")
            }
        }.onFailure {
            errorData.value = ""
            AppLogger.d("")
        }
    }
}

/**
 * Fire-and-forget: this returns before the request ends and only logs the outcome.
 */
fun OthersWishEditViewModel.deleteOthersWish() {
    viewModelScope.launch {
        (preferenceStore.remoteSource as GodRemoteDataSource).clearWishForFriendContent().onSuccess {
            AppLogger.i("Delete others wish success.")
        }.onFailure {
            AppLogger.i("Delete others wish failed.")
        }
    }
}
