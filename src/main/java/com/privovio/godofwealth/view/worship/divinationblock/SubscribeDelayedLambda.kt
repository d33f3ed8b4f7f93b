package com.privovio.godofwealth.view.worship.divinationblock

import com.privovio.godofwealth.view.lightup.edit.IndexedLambda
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
            .map { IndexedLambda.IS_LEVEL_DEGREE(it) as Boolean }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                SetBooleanValueLambda(viewModel),
                { IndexedLambda.PRINT_EXCEPTION.invoke(it) }
            )
    }
}
