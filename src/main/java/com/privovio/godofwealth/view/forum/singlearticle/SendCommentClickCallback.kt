/*
 * Handles the send-comment button on the article page. A logged-out user gets a dialog whose agree
 * button passes the dialog to LoginRedirectListener. For a logged-in user, the input text is sent
 * with the post id through useCase.fetchByPair in the view model's scope. On success the new reply
 * is appended locally, the article's comment count is bumped, a share event is posted and a
 * source-specific event is logged. The input box is cleared and the keyboard hidden without
 * waiting for the request's result.
 */
package com.privovio.godofwealth.view.forum.singlearticle

import app.login.session.LoggedInState
import app.login.session.LoggedOutState
import android.widget.EditText
import androidx.lifecycle.viewModelScope
import com.privovio.WuCaiShen.R
import com.privovio.godofwealth.model.userlog.UserLogger
import androidx.appcompat.app.AlertDialog
import app.article.ArticleInfo
import app.article.ArticleShareEvent
import app.article.ArticleSource
import app.article.ReplyContentInfo
import kotlinx.coroutines.launch
import logging.AppLogger
import tracking.CommentSource

class SendCommentClickCallback(private val activity: SingleArticleActivity) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        val vm = activity.viewModel
        // Login states other than these two objects match no branch, so the click then does
        // nothing.
        when (vm.articleRepository.getLoginState()) {
            LoggedOutState.INSTANCE -> {
                AlertDialog.Builder(activity)
                    .setMessage(R.string.forum_please_login_message)
                    .setPositiveButton(R.string.agree) { dialog, _ -> LoginRedirectListener(activity)(dialog) }
                    .setNegativeButton(R.string.not_agree, null)
                    .show()
            }
            LoggedInState.INSTANCE -> {
                val dataBinding = activity.binding
                // The text is read only once here, so the text sent and the text restored on
                // failure are the same, even though the box is cleared below.
                val content = (dataBinding.secondView as EditText).text.toString()
                val postId = vm.comments.value?.postId
                // With no loaded article there is no post id, so no request is made, but the box
                // is still cleared and the keyboard hidden.
                if (postId != null) {
                    vm.viewModelScope.launch {
                        // A null comment id in the response does nothing at all. An empty id is
                        // logged as a failure and adds no row.
                        vm.useCase.fetchByPair(postId, content).fold(
                            onSuccess = {
                                it.commentOnPost?.id?.let { commentId ->
                                    if (commentId.isEmpty()) {
                                        AppLogger.error("Create comment failed!")
                                    } else {
                                        AppLogger.debug("Upload Success!")
                                        vm.event.value =
                                            (vm.event.value ?: emptyList()).toMutableList()
                                                .also {
                                                    // The row is built locally from the user's stored
                                                    // image and nickname and flagged as the user's own,
                                                    // with zero times and likes. The time-label slot
                                                    // gets a fixed string rather than a formatPostTime
                                                    // result as in FetchCommentsCoroutine.
                                                    it.add(
                                                        ReplyContentInfo(
                                                            commentId,
                                                            0L,
                                                            vm.articleRepository.headImage,
                                                            vm.articleRepository.nickname,
                                                            content,
                                                            0L,
                                                            true,
                                                            "\u525b\u525b",
                                                            false,
                                                            0
                                                        )
                                                    )
                                                }
                                        // Raises the comment count by one, e.g. 7 to 8, through
                                        // ArticleInfo.copy; if no article info is held, the value
                                        // stays null.
                                        vm.mutableComments.value = vm.mutableComments.value?.run {
                                            ArticleInfo.copy(this, 0, false, comment + 1, 895)
                                        }
                                        vm.pipeline.value = ArticleShareEvent.INSTANCE
                                        // ArticleSource.FROM_SINGLE_ARTICLE_PAGE is logged as
                                        // CommentSource.ARTICLE_LIST.
                                        when (vm.sourcePage.value) {
                                            ArticleSource.FROM_DYNAMIC_LINKS -> {
                                                UserLogger.logSettingsEvent(CommentSource.DYNAMIC_LINKS)
                                            }
                                            ArticleSource.FROM_BROADCAST -> {
                                                UserLogger.logSettingsEvent(CommentSource.BROADCAST)
                                            }
                                            ArticleSource.FROM_SINGLE_ARTICLE_PAGE -> {
                                                UserLogger.logSettingsEvent(CommentSource.ARTICLE_LIST)
                                            }
                                            else -> {}
                                        }
                                    }
                                }

                            }, onFailure = {
                                AppLogger.error("Unknown error!")
                                (dataBinding.secondView as EditText).setText(content)
                            })
                    }
                }
                (dataBinding.secondView as EditText).text.clear()
                SingleArticleActivity.hideKeyboard(activity)
            }
        }
    }
}
