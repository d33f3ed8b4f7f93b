/*
 * Publishes each received lamp, null included, to the view model's mutableLamp.
 */
package com.privovio.godofwealth.view.lightup

import com.privovio.godofwealth.model.data.CalneNor

/**
 * 接收新點燈資料
 */
class LampUpdater(private val viewModel: LightUpViewModel) : (CalneNor?) -> Unit {
    override fun invoke(lamp: CalneNor?) {
        viewModel.mutableLamp.value = lamp
    }
}
