package com.privovio.godofwealth.view.worship.wish

import com.privovio.godofwealth.model.LampOption
import com.privovio.godofwealth.repository.god.remote.exception.TodoException
import com.privovio.godofwealth.respository.god.remote.GodRemoteDataSource2
import com.privovio.godofwealth.view.forum.ForumCallbackAdapter
import com.privovio.godofwealth.view.worship.wish.edit.EditWishMapper
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import logging.AppLogger

internal class DeleteMyWishTask(
    private val viewModel: WishViewModel
) : () -> Any {
    override fun invoke(): Any {
        // The cast throws ClassCastException before any request is built if wishApi is not a
        // GodRemoteDataSource2.
        val request = (viewModel.wishApi as GodRemoteDataSource2).deleteMyWish()
        val observer = request.subscribeOn(Schedulers.io())
            // A failed Result is rethrown, so it reaches the error handler below.
            .map(ForumCallbackAdapter(22, EditWishMapper.resultMapper))
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { viewModel.loginPromptEvent.value = LampOption.DEFAULT }
            .doAfterTerminate { viewModel.loginPromptEvent.value = LampOption.ALTERNATE }
            .subscribe({ AppLogger.d("deleteMyWish success!") }, { error: Throwable ->
                when (error) {
                    is TodoException -> {
                        viewModel.messageEvent.value = error.responseBody?.string() ?: ""
                    }
                    else -> {
                        viewModel.shareEvent.value = error
                    }
                }
            })
        // Returns the subscription, so the caller keeps a handle on this request.
        return observer
    }
}
