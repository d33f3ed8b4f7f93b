/*
 * Confirm callback that deletes a wish chosen by action type and then submits its text: type 0
 * uses DeleteMyWishTask and the card dialog content, type 1 uses deleteOthersWish and
 * contentState.
 */
package com.privovio.godofwealth.view.worship.wish

import android.content.DialogInterface
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class WishConfirmClickListener(
    private val actionType: Int,
    private val activity: WishActivity
) : (DialogInterface) -> Unit {

    override fun invoke(dialog: DialogInterface) {
        val viewModel = activity.viewModel
        if (actionType == 0) {
            val task = DeleteMyWishTask(viewModel)
            viewModel.addDisposable(task)
        } else if (actionType == 1) {
            // This coroutine is not awaited, so the submit below can start before the deletion
            // finishes.
            viewModel.viewModelScope.launch {
                viewModel.deleteOthersWish()
            }
        }

        val wish = if (actionType == 0) {
            viewModel.cardDialogData.value?.content
        } else {
            viewModel.contentState.value?.content
        }

        // Null or empty text skips the submit, though the deletion has already started.
        if (!wish.isNullOrEmpty()) {
            viewModel.addDisposable(SubmitWishAction(viewModel, wish))
        }
    }
}
