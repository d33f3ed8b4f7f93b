package com.privovio.godofwealth.view.lightup

import com.privovio.godofwealth.model.LampOption

/**
 * 重置點燈狀態
 */
class ResetStateUpdater(private val viewModel: LightUpViewModel) : (gk.b?) -> Unit {
    override fun invoke(event: gk.b?) {
        // Any event, including null, resets loading to LampOption.DEFAULT.
        viewModel.mutableLoading.value = LampOption.DEFAULT
    }
}
