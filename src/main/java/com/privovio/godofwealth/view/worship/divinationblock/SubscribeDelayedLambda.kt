/*
 * Samples the bearing once every two seconds and emits whether it lies in the inclusive range from
 * -5 to 5 into mutableRotation. For example, 4.2 gives true and -6.0 gives false.
 */
package com.privovio.godofwealth.view.worship.divinationblock

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class SubscribeDelayedLambda(private val viewModel: DivinationBlockViewModel) : () -> Disposable {
    override fun invoke(): Disposable {
        return viewModel.bearingStream
            .sample(
                2,
                TimeUnit.SECONDS
            )
            .subscribeOn(Schedulers.computation())
            .map { -5.0 <= it && it <= 5.0 }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                SetBooleanValueLambda(viewModel),
                { it.printStackTrace() }
            )
    }
}
