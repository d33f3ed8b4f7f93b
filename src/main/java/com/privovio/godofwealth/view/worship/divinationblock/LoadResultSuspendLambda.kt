package com.privovio.godofwealth.view.worship.divinationblock

import com.privovio.godofwealth.model.usecase.DivinationBlockStatusUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.trial.Donate
import app.trial.FreeTrial
import app.trial.Tag

/**
 * Reads the status on the IO dispatcher, then acts on it back in the caller's context. If blocks
 * are not allowed, state becomes Donate(remain); if allowed with a free-trial hint,
 * FreeTrial(remain). If allowed without a hint, only selectedState becomes Tag.THIRD and
 * mutableState is left unchanged.
 */
suspend fun DivinationBlockViewModel.loadResult() {
    withContext(Dispatchers.IO) {
        DivinationBlockStatusUseCase(divinationUseCase).status()
    }.run {
        val showBannerAd = this.hasHintFreeTrial
        val canDivinationBlock = this.canDivinationBlock
        val remain = this.remainCount
        when {
            canDivinationBlock -> {
                when {
                    showBannerAd -> mutableState.value = FreeTrial(remain)
                    else -> selectedState = Tag.THIRD
                }
            }
            else -> mutableState.value = Donate(remain)
        }
    }
}
