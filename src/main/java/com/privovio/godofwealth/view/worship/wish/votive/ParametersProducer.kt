package com.privovio.godofwealth.view.worship.wish.votive

import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf
import wish.WishUiState

/**
 * Reading sharedViewModel here creates the shared view model, so the fragment must be attached. A
 * new WishUiState is used when cardDialogData holds no value.
 */
class ParametersProducer(private val dialog:VotiveDialogFragment) : Function0<ParametersHolder> {
    override fun invoke(): ParametersHolder {
        return parametersOf(
            dialog.sharedViewModel.value.cardDialogData.value?:WishUiState()
        )
    }
}
