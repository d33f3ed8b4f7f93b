package com.privovio.godofwealth.view.worship.wish.votive

import analytics.AnalyticsInitializer
import androidx.activity.result.a_2
import com.privovio.godofwealth.respository.god.remote.GodRemoteDataSource2
import com.privovio.godofwealth.view.forum.ForumCallbackAdapter
import com.privovio.godofwealth.view.worship.wish.ConsumerAdapter
import com.privovio.godofwealth.view.worship.wish.edit.EditWishMapper
import io.reactivex.internal.observers.ConsumerSingleObserver
import io.reactivex.internal.operators.single.b
import io.reactivex.internal.operators.single.f_2
import io.reactivex.internal.operators.single.j_2
import schedulerfactory.SchedulerFactory
import schedulers.RxSchedulers

/**
 * Sends the delete-wish request and reports its progress, result and errors to the view model.
 */
class DeleteWishRequest(private val viewModel: VotiveViewModel) : () -> Any {
    override fun invoke(): Any {
        // Throws ClassCastException if mapper is not a GodRemoteDataSource2.
        val request = (viewModel.mapper as GodRemoteDataSource2).api.deleteMyWish()
        val subscribedRequest = f_2(request, a_2(8, AnalyticsInitializer.responseMapper), 0)
            .subscribeOn(RxSchedulers.io)
        val mappedRequest = f_2(subscribedRequest, ForumCallbackAdapter(25, EditWishMapper.resultMapper), 0)
        val observedRequest = j_2(mappedRequest, SchedulerFactory.mainThread(), 1)
        // SuccessConsumer posts LampOption.DEFAULT at subscription time, which VotiveObserver type
        // 2 reacts to.
        val startedRequest = b(observedRequest, ConsumerAdapter(6, SuccessConsumer(viewModel)), 1)
        val finishedRequest = j_2(startedRequest, ValueSetRunnable(viewModel, 0), 2)
        // Success goes to WishLoadedConsumer and any error goes to ErrorHandler.
        val observer = ConsumerSingleObserver(
            ConsumerAdapter(7, WishLoadedConsumer(viewModel)),
            ConsumerAdapter(8, ErrorHandler(viewModel))
        )
        finishedRequest.subscribe(observer)
        // The returned observer is a Disposable and can be disposed to drop the result.
        return observer
    }
}
