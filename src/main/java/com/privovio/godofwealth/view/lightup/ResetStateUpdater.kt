/*
 * On any Disposable event, including null, resets the view model's loading value to
 * LampOption.DEFAULT.
 */
package com.privovio.godofwealth.view.lightup

import com.privovio.godofwealth.model.LampOption
import io.reactivex.disposables.Disposable

/**
 * 重置點燈狀態
 */
class ResetStateUpdater(private val viewModel: LightUpViewModel) : (Disposable?) -> Unit {
    override fun invoke(event: Disposable?) {
        viewModel.mutableLoading.value = LampOption.DEFAULT
    }
}
