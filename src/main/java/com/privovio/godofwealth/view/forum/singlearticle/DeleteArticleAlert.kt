package com.privovio.godofwealth.view.forum.singlearticle

import androidx.lifecycle.viewModelScope
import com.privovio.WuCaiShen.R
import com.privovio.godofwealth.respository.god.remote.ActionCallbacks
import dialog.AlertBuilder
import kotlinx.coroutines.launch

/**
 * Asks for confirmation before deleting an article.
 */
internal class DeleteArticleAlert(
  private val activity: SingleArticleActivity,
  private val articleId: String
) : (AlertBuilder) -> Unit {
  /**
   * Only confirm deletes. The launch runs in the view model's scope, so it outlives the dialog but
   * stops when the view model is cleared.
   */
  override fun invoke(builder: AlertBuilder) {
    builder.positiveButton(R.string.confirm) {
      val viewModel = activity.viewModel

      viewModel.viewModelScope.launch(block = DeleteArticleCoroutine(viewModel, articleId))
    }
    builder.negativeButton(R.string.cancel, ActionCallbacks.onCancelDeleteArticle)
  }
}
