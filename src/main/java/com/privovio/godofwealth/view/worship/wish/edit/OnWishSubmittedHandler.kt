package com.privovio.godofwealth.view.worship.wish.edit

class OnWishSubmittedHandler(
    private val viewModel: WishEditDialogViewModel
) : (List<*>) -> Unit {
    /**
     * Reached only on success. The returned wish list is not used.
     */
    override fun invoke(wishes: List<*>) {
        viewModel.wishDraftCache.clear()
        viewModel.submitResult.value = WishSubmitted
    }
}
