package com.privovio.godofwealth.view.worship.divinationblock

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.trial.Donate
import app.trial.FreeTrial
import app.trial.Tag

suspend fun DivinationBlockViewModel.loadResult() {
    withContext(Dispatchers.IO) {
        divinationUseCase.getBlockResult()
    }.run {
        val showBannerAd = this.hasHintFreeTrial
        val canDivinationBlock = this.canDivinationBlock
        val remain = this.remainCount
        // Allowed with the hint gives FreeTrial(remain); allowed without it sets selectedState to
        // Tag and leaves mutableState as it was; not allowed gives Donate(remain).
        when {
            canDivinationBlock -> {
                when {
                    showBannerAd -> mutableState.value = FreeTrial(count = remain)
                    else -> selectedState = Tag.THIRD
                }
            }
            else -> mutableState.value = Donate(count = remain)
        }
    }
}
