/*
 * Uploads wish text on the IO scheduler, maps the reply through ForumCallbackAdapter and delivers
 * it on the main thread, where success goes to WishListConsumer and errors go to
 * WishErrorHandler2. Each call subscribes anew and returns the Disposable for the caller to hold.
 */
package com.privovio.godofwealth.view.worship.wish

import com.privovio.godofwealth.respository.god.remote.GodRemoteDataSource2
import com.privovio.godofwealth.view.forum.ForumCallbackAdapter
import com.privovio.godofwealth.view.worship.wish.edit.EditWishMapper
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class SubmitWishAction(
    private val viewModel: WishViewModel,
    private val content: String
) : () -> Disposable {

    override fun invoke(): Disposable {
        // The cast throws ClassCastException if wishApi is not a GodRemoteDataSource2, before
        // anything is subscribed.
        return (viewModel.wishApi as GodRemoteDataSource2)
            .uploadVotive(content)
            .subscribeOn(Schedulers.io())
            .map(ForumCallbackAdapter(23, EditWishMapper.resultAsList))
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                ConsumerAdapter(1, WishListConsumer(viewModel)),
                ConsumerAdapter(2, WishErrorHandler2(viewModel))
            )
    }
}
