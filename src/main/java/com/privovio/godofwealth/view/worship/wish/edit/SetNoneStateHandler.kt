package com.privovio.godofwealth.view.worship.wish.edit

import com.privovio.godofwealth.model.NoneState
import io.reactivex.disposables.Disposable

class SetNoneStateHandler(
    private val viewModel: WishEditDialogViewModel
) : (Disposable) -> Unit {
    /**
     * Runs at subscription, so the previous view state is reset before the request starts.
     */
    override fun invoke(disposable: Disposable) {
        viewModel.viewState.value = NoneState
    }
}
