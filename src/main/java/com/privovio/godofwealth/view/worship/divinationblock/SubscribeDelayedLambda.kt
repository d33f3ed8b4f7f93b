package com.privovio.godofwealth.view.worship.divinationblock

import com.privovio.godofwealth.view.lightup.edit.IndexedLambda
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

class SubscribeDelayedLambda(private val viewModel: DivinationBlockViewModel) : () -> Disposable {
    override fun invoke(): Disposable {
        return viewModel.bearingStream
            .sample(
                2,
                TimeUnit.SECONDS
            )
            .subscribeOn(nk.e.a)
            .map(IndexedLambda.bearingToRotation)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                SetBooleanValueLambda(viewModel),
                IndexedLambda.onRotationError
            )
    }
}
