/*
 * Scrolls the forum list to the top after new data arrives. The order of the constructor arguments
 * picks the variant: with the fragment first, it scrolls only when canRefreshLatest is set.
 */
package com.privovio.godofwealth.view.forum.entireforum;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * 資料更新後滑動到最上方
 */
public final class ScrollToTopRunnable implements Runnable {
    public final int type;
    public final EntireForumFragment fragment;
    /**
     * The list just delivered. An empty list leaves the scroll position unchanged in both
     * variants.
     */
    public final List popularArticleInfo;

    public ScrollToTopRunnable(EntireForumFragment fragment, List popularArticleInfo) {
        this.type = 0;
        this.fragment = fragment;
        this.popularArticleInfo = popularArticleInfo;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                if (fragment.getViewModel().canRefreshLatest) {
                    // 集合有值再滾動
                    if (!popularArticleInfo.isEmpty()) {
                        ((RecyclerView) fragment.getBinding().listView).scrollToPosition(0);
                    }
                }
                return;
            default:
                // 集合有值再滾動
                if (!popularArticleInfo.isEmpty()) {
                    ((RecyclerView) fragment.getBinding().listView).scrollToPosition(0);
                }
                return;
        }
    }

    /**
     * The swapped argument order is all that tells this constructor apart from the first one. It
     * builds the variant that skips the canRefreshLatest check.
     */
    public ScrollToTopRunnable(List popularArticleInfo, EntireForumFragment fragment) {
        this.type = 1;
        this.popularArticleInfo = popularArticleInfo;
        this.fragment = fragment;
    }
}
