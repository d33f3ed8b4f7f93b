package com.privovio.godofwealth.view.worship.divinationblock

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.yield
import app.trial.NoTrial

suspend fun DivinationBlockViewModel.checkUseCase() {
    // Started from the view model's constructor: go on once the activity observes the state (a
    // LiveEvent drops a value set before).
    yield()
    // Only the query runs on IO; the state is written back on the caller's context.
    val firstDivinationBlock = withContext(Dispatchers.IO) { divinationUseCase.preferences.prefs.getBoolean("is_first_divination_block", true) }
    // On the first divination block, NoTrial is set and reload is skipped.
    if (firstDivinationBlock) {
        mutableState.value = NoTrial.INSTANCE
        return
    }
    reload()
}
