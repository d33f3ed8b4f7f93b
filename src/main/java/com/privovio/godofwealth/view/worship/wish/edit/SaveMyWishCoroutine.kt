package com.privovio.godofwealth.view.worship.wish.edit

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import logging.AppLogger

/**
 * The notice fetch runs only after the notification update succeeds. A failed fetch deletes the
 * wish again and clears the content.
 */
fun OthersWishEditViewModel.submitWish(content: String) {
    viewModelScope.launch {
        preferenceStore.updateWishNotification(content, true).onSuccess {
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
 * The outcome is only logged, and callers get no result.
 */
fun OthersWishEditViewModel.deleteOthersWish() {
    viewModelScope.launch {
        preferenceStore.loadVotiveInterval().onSuccess {
            AppLogger.i("Delete others wish success.")
        }.onFailure {
            AppLogger.i("Delete others wish failed.")
        }
    }
}
