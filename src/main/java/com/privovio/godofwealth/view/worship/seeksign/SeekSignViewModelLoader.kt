/*
 * Fetches poem signs through the use case and publishes them to signResultSource.
 */
package com.privovio.godofwealth.view.worship.seeksign

import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.loadSignNumber(viewModel: SeekSignViewModel) {
    viewModel.signResultSource.value = viewModel
            .seekSignUseCase
            .fetchPoemSigns()
}
