/*
 * Fills an AlertDialog builder with confirm and cancel buttons. Confirming runs a
 * DeleteArticleCoroutine for the given article id in the activity's view model scope. Cancelling
 * only dismisses the dialog.
 */
package com.privovio.godofwealth.view.forum.singlearticle

import androidx.lifecycle.viewModelScope
import com.privovio.WuCaiShen.R
import androidx.appcompat.app.AlertDialog
import kotlinx.coroutines.launch

/**
 * Asks for confirmation before deleting an article.
 */
internal class DeleteArticleAlert(
  private val activity: SingleArticleActivity,
  private val articleId: String
) : (AlertDialog.Builder) -> Unit {
  override fun invoke(builder: AlertDialog.Builder) {
    builder.setPositiveButton(R.string.confirm) { _, _ ->
      val viewModel = activity.viewModel

      // Reads the view model when the button is pressed, not when the alert is built. The
      // coroutine ends if the view model is cleared.
      viewModel.viewModelScope.launch { DeleteArticleCoroutine(viewModel, articleId)() }
    }
    builder.setNegativeButton(R.string.cancel, null)
  }
}
