/*
 * On a successful upload, empties the saved draft text and posts ShareWithFriendDone.INSTANCE to
 * dismissEvent.
 */
package com.privovio.godofwealth.view.worship.wish.edit

class OnWishSubmittedHandler(
    private val viewModel: WishEditDialogViewModel
) : (List<*>) -> Unit {
    override fun invoke(wishes: List<*>) {
        viewModel.preferenceStore.settings.prefs.edit().putString("temp_wish_content", "").apply()
        viewModel.dismissEvent.value = ShareWithFriendDone.INSTANCE
    }
}
