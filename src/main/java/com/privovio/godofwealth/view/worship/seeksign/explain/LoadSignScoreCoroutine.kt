/*
 * Sets the hint flag from the use case's first-explanation check, which runs on the IO dispatcher.
 */
package com.privovio.godofwealth.view.worship.seeksign.explain

import com.privovio.godofwealth.model.usecase.isFirstExplain
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ExplainViewModel.loadSignScore() {
    mutableHint.value = withContext(Dispatchers.IO) {
        useCase.isFirstExplain()
    }
}
