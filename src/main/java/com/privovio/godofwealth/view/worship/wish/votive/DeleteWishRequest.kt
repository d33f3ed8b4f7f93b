/*
 * Runs the delete-wish call off the main thread and reports each stage to VotiveViewModel:
 * subscribing posts LampOption.DEFAULT to wishFlow, a result posts WishSuccess to priceFlow, and a
 * failure goes through ErrorHandler.
 */
package com.privovio.godofwealth.view.worship.wish.votive

import com.privovio.godofwealth.respository.god.remote.GodRemoteDataSource2
import com.privovio.godofwealth.view.forum.ForumCallbackAdapter
import com.privovio.godofwealth.view.worship.wish.ConsumerAdapter
import com.privovio.godofwealth.view.worship.wish.edit.EditWishMapper
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Sends the delete-wish request and reports its progress, result and errors to the view model.
 */
class DeleteWishRequest(private val viewModel: VotiveViewModel) : () -> Any {
    override fun invoke(): Any {
        // The cast throws ClassCastException unless mapper is a GodRemoteDataSource2; the call
        // runs on the io scheduler.
        val request = (viewModel.mapper as GodRemoteDataSource2).deleteMyWish()
            .subscribeOn(Schedulers.io())
            .map(ForumCallbackAdapter(25, EditWishMapper.resultMapper))
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe(ConsumerAdapter(6, SuccessConsumer(viewModel)))
            .doAfterTerminate(ValueSetRunnable(viewModel, 0))
        // Subscribing starts the request at once; both consumers run on the main thread because
        // they sit after observeOn.
        val observer = request.subscribe(
            ConsumerAdapter(7, WishLoadedConsumer(viewModel)),
            ConsumerAdapter(8, ErrorHandler(viewModel))
        )
        // Disposing this returned subscription cancels the request.
        return observer
    }
}
