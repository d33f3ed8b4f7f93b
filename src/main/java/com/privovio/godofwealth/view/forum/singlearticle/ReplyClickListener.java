/*
 * Handles the two clicks on a reply row, chosen by type, and passes each one to
 * SingleArticleActivity through the adapter. Type 0, the tool icon, logs a comment event and asks
 * the activity for the delete-reply action on the reply. Any other type, the like button, shows a
 * login hint when the user is logged out. When the user is logged in, it launches
 * LikeCommentCoroutine in the view model's scope.
 */
package com.privovio.godofwealth.view.forum.singlearticle;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import app.article.ReplyContentInfo;

import com.privovio.godofwealth.model.userlog.UserLogger;


import java.util.Objects;

import state.LoginState;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.login.session.LoggedInState;
import app.login.session.LoggedOutState;

import forumlog.ContentType;

public final class ReplyClickListener implements View.OnClickListener {

    public final int type;
    public final ReplyAdapter adapter;
    public final ReplyContentInfo reply;

    public ReplyClickListener(ReplyAdapter adapter, ReplyContentInfo reply, int type) {
        this.type = type;
        this.adapter = adapter;
        this.reply = reply;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                // This is the same postId field that ReplyDiffCallback uses to tell replies apart.
                String articleId = reply.postId;
                // The cast holds only because ReplyAdapter's constructor takes a
                // SingleArticleActivity.
                SingleArticleActivity activity = (SingleArticleActivity) adapter.replyClickedListener;
                UserLogger.logFortuneEvent(ContentType.COMMENT);
                activity.handleMoreActionClick(articleId, "delete_reply");
                return;
            }
            default: {
                String articleId = reply.postId;
                SingleArticleActivity activity = (SingleArticleActivity) adapter.replyClickedListener;
                LoginState loginState = activity.getViewModel().getArticleRepository().getLoginState();
                if (Objects.equals(loginState, LoggedOutState.INSTANCE)) {
                    activity.showLoginHint();
                } else {
                    // Works like an exhaustive Kotlin when: any login state other than the two
                    // known ones throws NoWhenBranchMatchedException instead of being ignored.
                    if (!Objects.equals(loginState, LoggedInState.INSTANCE)) {
                        throw new kotlin.NoWhenBranchMatchedException();
                    }
                    SingleArticleViewModel viewModel = activity.getViewModel();
                    // Running in viewModelScope cancels the like request if the view model is
                    // cleared before it finishes.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            (scope, continuation) -> new LikeCommentCoroutine(viewModel, articleId).invoke(continuation));
                }
                return;
            }
        }
    }
}
