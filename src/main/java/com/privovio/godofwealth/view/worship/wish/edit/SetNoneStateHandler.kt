package com.privovio.godofwealth.view.worship.wish.edit

import com.privovio.godofwealth.model.LampOption
import io.reactivex.disposables.Disposable

class SetNoneStateHandler(
    private val viewModel: WishEditDialogViewModel
) : (Disposable) -> Unit {
    /**
     * Runs at subscription, so the progress shows before the request starts.
     */
    override fun invoke(disposable: Disposable) {
        viewModel.cancelEvent.value = LampOption.DEFAULT
    }
}
