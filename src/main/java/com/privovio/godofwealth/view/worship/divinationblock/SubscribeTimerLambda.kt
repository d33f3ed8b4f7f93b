/*
 * Pushes the latest bearing seen in each 100 ms window into mutableResult on the main thread. A
 * window with no new value emits nothing.
 */
package com.privovio.godofwealth.view.worship.divinationblock

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

class SubscribeTimerLambda(private val viewModel: DivinationBlockViewModel) : () -> Disposable {
    override fun invoke(): Disposable {
        return viewModel.bearingStream.sample(
            100,
            TimeUnit.MILLISECONDS
        ).observeOn(
            AndroidSchedulers.mainThread()
        ).subscribe(
            SetDoubleValueLambda(viewModel),
            { it.printStackTrace() }
        )
    }
}
