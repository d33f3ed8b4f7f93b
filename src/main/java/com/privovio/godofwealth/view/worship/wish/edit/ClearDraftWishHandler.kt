package com.privovio.godofwealth.view.worship.wish.edit

class ClearDraftWishHandler(
    private val viewModel: WishEditDialogViewModel
) : (Result<List<*>>) -> List<*> {
    override fun invoke(result: Result<List<*>>): List<*> {
        // The saved draft is cleared whether or not the upload succeeded.
        val editor = viewModel.preferenceStore.settings.prefs.edit()
        editor.putString("temp_wish_content", "")
        editor.apply()
        // Rethrows a failed Result so it reaches the error handler instead of the success handler.
        return result.getOrThrow()
    }
}
