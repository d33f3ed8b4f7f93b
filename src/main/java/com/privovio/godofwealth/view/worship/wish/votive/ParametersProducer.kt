package com.privovio.godofwealth.view.worship.wish.votive

import card.CardDialogState

/**
 * Reading sharedViewModel here creates the shared view model, so the fragment must be attached. A
 * new CardDialogState is used when cardDialogState holds no value.
 */
class ParametersProducer(private val dialog:VotiveDialogFragment) : Function0<Any> {
    override fun invoke(): Any {
        return com.bumptech.glide.d.r(
            dialog.sharedViewModel.value.cardDialogState.value?:CardDialogState()
        )
    }
}
