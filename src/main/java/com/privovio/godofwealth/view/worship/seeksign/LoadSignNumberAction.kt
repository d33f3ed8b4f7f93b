/*
 * Suspending action that fetches poem signs and publishes the number as an unauthorized
 * SignNumberResult on the view model's result event.
 */
package com.privovio.godofwealth.view.worship.seeksign

import signresult.SignNumberResult

class LoadSignNumberAction(private val viewModel: SeekSignViewModel) {

    suspend operator fun invoke(){
        val number = viewModel.seekSignUseCase.fetchPoemSigns()
            .number
        viewModel.resultStateSource.value =
            SignNumberResult(number, false)
    }
}
