package com.privovio.godofwealth.view.lightup.edit

import com.privovio.godofwealth.model.LampOption

class LoadStateLambda(
    private val viewModel: EditLightUpViewModel,
) : (io.reactivex.disposables.Disposable) -> Unit {
    /**
     * The argument is ignored; any event resets loading to LampOption.DEFAULT.
     */
    override fun invoke(p1: io.reactivex.disposables.Disposable) {
        viewModel.mutableLoading.value = LampOption.DEFAULT
    }

}
