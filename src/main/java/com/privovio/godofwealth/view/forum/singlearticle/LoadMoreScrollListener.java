/*
 * Requests more comments when the comment list has been scrolled to its end and comes to rest.
 */
package com.privovio.godofwealth.view.forum.singlearticle;

import androidx.recyclerview.widget.RecyclerView;

import app.article.ArticleInfo;

public final class LoadMoreScrollListener extends RecyclerView.OnScrollListener {
    public final SingleArticleActivity activity;

    public LoadMoreScrollListener(SingleArticleActivity singleArticleActivity) {
        this.activity = singleArticleActivity;
    }

    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // canScrollVertically(1) returning false means there is no more content below, and state 0
        // is SCROLL_STATE_IDLE, so a fetch fires only after a drag or fling has stopped at the
        // bottom.
        if (!recyclerView.canScrollVertically(1) && newState == 0) {
            SingleArticleActivity singleArticleActivity = this.activity;
            SingleArticleViewModel viewModel = singleArticleActivity.getViewModel();
            ArticleInfo articleInfo = (ArticleInfo) singleArticleActivity.getViewModel().getComments().getValue();
            String str = null;
            if (articleInfo != null) {
                str = articleInfo.getPostId();
            }
            // The post id comes from the view model's current comments value; when there is none,
            // fetchComments gets an empty string.
            if (str == null) {
                str = "";
            }
            viewModel.fetchComments(str);
        }
    }
}
