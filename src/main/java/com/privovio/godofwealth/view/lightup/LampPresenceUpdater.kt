package com.privovio.godofwealth.view.lightup

import com.privovio.godofwealth.model.data.CalneNor

/**
 * 根據點燈資料更新 [LightUpViewModel.mutableState]
 */
class LampPresenceUpdater(private val viewModel: LightUpViewModel) : (CalneNor?) -> Unit {
    /**
     * Null yields true. Only a lamp equal to CalneNor() yields false.
     */
    override fun invoke(lamp: CalneNor?) {
        viewModel.mutableState.value = (lamp != CalneNor())
    }
}
