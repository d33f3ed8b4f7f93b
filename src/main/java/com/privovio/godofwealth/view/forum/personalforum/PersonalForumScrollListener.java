/*
 * Requests the next page of hot posts each time the list comes to rest at its bottom. Unlike the
 * whole-forum listener, it does not check the sort choice.
 */
package com.privovio.godofwealth.view.forum.personalforum;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 監聽滑到底，觸發載入下一頁的功能
 */
public final class PersonalForumScrollListener extends RecyclerView.OnScrollListener {
    public final PersonalArticlesFragment fragment;

    public PersonalForumScrollListener(PersonalArticlesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // canScrollVertically(1) returning false means no more content lies below, and IDLE means
        // scrolling has stopped.
        if (!recyclerView.canScrollVertically(1) && newState == RecyclerView.SCROLL_STATE_IDLE) {
            fragment.getViewModel().loadHotPosts(false);
        }
    }
}
