/*
 * Wraps one votive upload as a zero-argument function: invoking it uploads content through the
 * view model's data source on the IO scheduler, maps the reply, and hands success, errors and a
 * closing status update back to the view model on the main thread.
 */
package com.privovio.godofwealth.view.worship.wish.votive

import com.privovio.godofwealth.respository.god.remote.GodRemoteDataSource
import com.privovio.godofwealth.view.forum.ForumCallbackAdapter
import com.privovio.godofwealth.view.worship.wish.ConsumerAdapter
import com.privovio.godofwealth.view.worship.wish.edit.EditWishMapper
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlin.jvm.internal.Lambda

class SubmitWishAction(
    private val outer: VotiveViewModel,
    private val content: String
) : Lambda<Any>(0), Function0<Any> {

    override fun invoke(): Any {
        // The cast throws ClassCastException if mapper is another type. The result is the
        // subscription's Disposable. doOnSuccess runs before the success consumer, and
        // doAfterTerminate runs once after either outcome.
        return (outer.mapper as GodRemoteDataSource)
            .uploadVotive(content)
            .subscribeOn(Schedulers.io())
            .map(ForumCallbackAdapter(26, EditWishMapper.resultAsList))
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSuccess(ConsumerAdapter(9, ResetStatusConsumer(outer)))
            .doAfterTerminate(ValueSetRunnable(outer, 1))
            .subscribe(
                ConsumerAdapter(10, WishListConsumer(outer)),
                ConsumerAdapter(11, ErrorConsumer(outer))
            )
    }
}
