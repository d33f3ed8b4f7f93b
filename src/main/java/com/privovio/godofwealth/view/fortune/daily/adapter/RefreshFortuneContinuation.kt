/*
 * Picks the display state for the daily fortune in one view-model coroutine. It runs each use-case
 * query on the use case's dispatcher and writes the chosen state to selectionMutable. A missing
 * settings snapshot gives ErrorState at once. Otherwise fetchStatus and readFortuneUnlockTomorrow
 * are asked in sequence, and the first branch that matches sets ErrorState, EmptyState,
 * ProcessingState or ReadyState and stops.
 */
package com.privovio.godofwealth.view.fortune.daily.adapter

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import fortune.model.EmptyState
import fortune.model.ErrorState
import fortune.model.ProcessingState
import fortune.model.ReadyState

fun FortuneViewModel.refreshFortune() {

    viewModelScope.launch {
        val isError = withContext(useCase.dispatcher) {
            useCase.isSettingsSnapshotMissing()
        }
        // The check runs before any status query, so a missing snapshot always ends as ErrorState.
        if (isError) {
            selectionMutable.value = ErrorState.INSTANCE
            return@launch
        }

        // Each condition below queries the use case again, in order
        val canCallApi = withContext(useCase.dispatcher) {
            useCase.fetchStatus()
        }
        if (canCallApi) {
            val isLimitContinue = withContext(useCase.dispatcher) {
                useCase.readFortuneUnlockTomorrow()
            }
            // If status and unlock are both true here, the result is ErrorState.
            if (isLimitContinue) {
                selectionMutable.value = ErrorState.INSTANCE
                return@launch
            }
        }

        val canCallApiTwice = withContext(useCase.dispatcher) {
            useCase.fetchStatus()
        }
        // Example: status true and unlock false give EmptyState here.
        if (canCallApiTwice) {
            if (withContext(useCase.dispatcher) { useCase.readFortuneUnlockTomorrow() }.not()) {
                selectionMutable.value = EmptyState.INSTANCE
                return@launch
            }
        }

        val canCallApiAgain = withContext(useCase.dispatcher) {
            useCase.fetchStatus()
        }
        if (canCallApiAgain) {
            selectionMutable.value = ProcessingState.INSTANCE
            return@launch
        }

        // Reached only when every status query returned false: unlock true gives ReadyState, false
        // gives ProcessingState.
        val isNormalFortune = withContext(useCase.dispatcher) {
            useCase.readFortuneUnlockTomorrow()
        }
        if (isNormalFortune) {
            selectionMutable.value = ReadyState.INSTANCE
        } else {
            selectionMutable.value = ProcessingState.INSTANCE
        }
    }
}
