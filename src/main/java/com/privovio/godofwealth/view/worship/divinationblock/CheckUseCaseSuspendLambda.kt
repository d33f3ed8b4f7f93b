package com.privovio.godofwealth.view.worship.divinationblock

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.trial.NoTrial

suspend fun DivinationBlockViewModel.checkUseCase() {
    // Only the query runs on IO; the state is written back on the caller's context.
    val firstDivinationBlock = withContext(Dispatchers.IO) { divinationUseCase.preferences.prefs.getBoolean("is_first_divination_block", true) }
    // On the first divination block, NoTrial is set and reload is skipped.
    if (firstDivinationBlock) {
        mutableState.value = NoTrial.INSTANCE
        return
    }
    reload()
}
