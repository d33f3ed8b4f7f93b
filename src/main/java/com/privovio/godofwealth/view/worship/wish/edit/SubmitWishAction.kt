/*
 * Submits a wish's content. When showMyWishFlag is true, it also launches a coroutine that posts
 * the content through fetchNotice and logs the outcome. In every case it then sends the content
 * through updateMyWish as an Rx stream. That stream clears the draft in its map step, sets
 * cancelEvent to DEFAULT at subscription and to ALTERNATE when it ends, and passes the outcome to
 * the submitted or error handler.
 */
package com.privovio.godofwealth.view.worship.wish.edit

import androidx.lifecycle.viewModelScope
import com.privovio.godofwealth.model.LampOption
import com.privovio.godofwealth.respository.god.remote.GodRemoteDataSource
import com.privovio.godofwealth.model.userlog.UserLogger
import logtype.UserLogEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.launch
import logging.AppLogger

class SubmitWishAction(
    private val wishEditDialogViewModel: WishEditDialogViewModel,
    private val content: String
) : () -> Disposable {
    override fun invoke(): Disposable {
        if (wishEditDialogViewModel.showMyWishFlag.value == true) {
            wishEditDialogViewModel.viewModelScope.launch {
                wishEditDialogViewModel.wishRepository.fetchNotice(content)
                    .onSuccess { result ->
                        val detail = result.createOrUpdatePost?.id
                        // A missing or empty post id counts as a failed create, so only a
                        // non-empty id logs the WISH event.
                        if (detail.orEmpty().isNotEmpty()) {
                            UserLogger.logDivinationEvent(UserLogEvent.WISH)
                        } else {
                            AppLogger.logError("Create article failed!")
                        }
                    }
                    .onFailure { e ->
                        AppLogger.logException(e)
                    }
            }
        }
        // The upload goes through the GodRemoteDataSource cast whatever the flag is, and its
        // Disposable is returned so the caller can cancel it.
        return (wishEditDialogViewModel.apiRepository as GodRemoteDataSource).updateMyWish(content, true)
            .subscribeOn(Schedulers.io())
            .map(ClearDraftWishHandler(viewModel = wishEditDialogViewModel))
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe(SetNoneStateHandler(viewModel = wishEditDialogViewModel))
            .doFinally { wishEditDialogViewModel.cancelEvent.value = LampOption.ALTERNATE }
            .subscribe(
                OnWishSubmittedHandler(viewModel = wishEditDialogViewModel),
                OnWishErrorHandler(viewModel = wishEditDialogViewModel)
            )
    }
}
