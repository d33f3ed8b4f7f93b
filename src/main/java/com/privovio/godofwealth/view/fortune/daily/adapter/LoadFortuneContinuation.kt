/*
 * Runs the use case's first-sign check on its dispatcher, then posts the result to hintMutable
 * from the view-model coroutine.
 */
package com.privovio.godofwealth.view.fortune.daily.adapter

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

fun FortuneViewModel.loadFortune() = viewModelScope.launch {
    val hint = withContext(useCase.dispatcher) {
        useCase.checkFirstFortuneSign()
    }
    hintMutable.value = hint
}
