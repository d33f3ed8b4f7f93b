/*
 * Loads the next page of the forum feed when the list stops scrolling at its bottom, but only
 * while the latest sort is selected.
 */
package com.privovio.godofwealth.view.forum.entireforum;

import androidx.recyclerview.widget.RecyclerView;

import app.article.FeedRefreshEvent;

import java.util.Objects;

/**
 * 監聽滑到底，觸發載入下一頁的事件
 */
public final class EntireForumScrollListener extends RecyclerView.OnScrollListener {
    public final EntireForumFragment fragment;

    public EntireForumScrollListener(EntireForumFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // canScrollVertically(1) returning false means the list cannot move further down.
        // Requiring SCROLL_STATE_IDLE runs the check once when scrolling stops, not on the drag or
        // settle changes.
        if (!recyclerView.canScrollVertically(1) && newState == RecyclerView.SCROLL_STATE_IDLE) {
            // 只有最新排序才載入下一頁
            if (Objects.equals(fragment.getViewModel().shareEvent.getValue(), FeedRefreshEvent.INSTANCE)) {
                fragment.getViewModel().loadPosts(false);
            }
        }
    }
}
