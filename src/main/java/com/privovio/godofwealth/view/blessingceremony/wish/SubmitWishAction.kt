/*
 * Submits the given wish text to the remote data source when invoked, and returns the Rx
 * subscription so the caller can dispose it. The request runs on the io scheduler.
 * WishListExtractor unwraps the result, then WishUpdateSuccessHandler runs on the main thread. Any
 * error, including a failed Result rethrown by the extractor, goes to ActionCallbacks.callback7.
 */
package com.privovio.godofwealth.view.blessingceremony.wish

import com.privovio.godofwealth.respository.god.remote.GodRemoteDataSource
import io.reactivex.schedulers.Schedulers
import androidx.lifecycle.viewModelScope
import com.privovio.godofwealth.respository.god.remote.ActionCallbacks
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.launch

class SubmitWishAction(private val viewModel: WishViewModel, private val content: String) :
    () -> Disposable {
    override fun invoke(): Disposable {
        // While loading is true, a coroutine also runs createArticleCoroutine with the same
        // content; the update below runs whether or not that branch is taken.
        if (viewModel.loading.value == true) {
            viewModel.viewModelScope.launch {
                createArticleCoroutine(viewModel.fetchUseCase, content)
            }
        }
        // The cast throws ClassCastException if repository is not a GodRemoteDataSource, and
        // isPublic falls back to true when loadingLive holds null.
        return (viewModel.repository as GodRemoteDataSource).updateMyWish(
            content = content, isPublic = viewModel.loadingLive.value ?: true
        )
            .subscribeOn(Schedulers.io())
            .map(WishListExtractor)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                WishUpdateSuccessHandler(viewModel),
                { ActionCallbacks.callback7(it) }
            )
    }
}
