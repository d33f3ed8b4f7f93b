package com.privovio.godofwealth.view.worship.wish

import com.privovio.godofwealth.model.LampOption
import com.privovio.godofwealth.repository.god.remote.exception.TodoException
import com.privovio.godofwealth.respository.god.remote.GodRemoteDataSource2
import com.privovio.godofwealth.view.forum.ForumCallbackAdapter
import com.privovio.godofwealth.view.lightup.edit.IndexedLambda
import com.privovio.godofwealth.view.worship.FunctionConsumer
import y4.AnalyticsInitializer

internal class DeleteMyWishTask(
    private val viewModel: WishViewModel
) : () -> Any {
    override fun invoke(): Any {
        // The cast throws ClassCastException if wishApi is any other implementation.
        val request = (viewModel.wishApi as GodRemoteDataSource2).service.deleteMyWish()
        val scheduled = io.reactivex.internal.operators.single.f_2(
            request,
            androidx.activity.result.a_2(8, AnalyticsInitializer.responseMapper),
            0
        ).d(nk.e.b_2)
        val mapped = io.reactivex.internal.operators.single.f_2(
            scheduled,
            ForumCallbackAdapter(22, IndexedLambda.mapDeleteResult),
            0
        )
        val observed = io.reactivex.internal.operators.single.j_2(mapped, fk.c_2.a(), 1)
        val started = io.reactivex.internal.operators.single.b(
            observed,
            FunctionConsumer(28, { _: Any? ->
                viewModel.loginPromptEvent.value = LampOption.DEFAULT
            }),
            1
        )
        val finished = io.reactivex.internal.operators.single.j_2(
            started,
            androidx.core.view.inputmethod.a_2(viewModel, 13),
            2
        )
        val observer = io.reactivex.internal.observers.d(
            FunctionConsumer(29, IndexedLambda.onDeleteSuccess),
            WishConsumerAdapter(0, { error: Throwable ->
                when (error) {
                    is TodoException -> {
                        // A missing body yields an empty message, never null.
                        viewModel.messageEvent.value = error.responseBody?.o() ?: ""
                    }
                    else -> {
                        viewModel.shareEvent.value = error
                    }
                }
            })
        )
        finished.b(observer)
        // Returns the same observer that was passed to b, so the caller keeps a handle on this
        // request.
        return observer
    }
}
