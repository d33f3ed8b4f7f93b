/*
 * Handles three kinds of click on the whole-forum screen, chosen by type. Types 0 and 1 post the
 * latest or popular sort choice to the view model's shareEvent LiveData and log it. Any other type
 * opens the payment screen for the banner's post.
 */
package com.privovio.godofwealth.view.forum.entireforum;

import android.content.Context;
import android.view.View;

import app.article.FeedRefreshEvent;
import app.article.PopularSortOption;

import com.privovio.godofwealth.model.remoteconfig.data.ForumBanner;
import com.privovio.godofwealth.model.userlog.UserLogger;
import com.privovio.godofwealth.view.billing.pay.PayCompanion;

import userevent.ForumSortLogType;

public final class EntireForumClickListener implements View.OnClickListener {

    public final int type;
    public final EntireForumFragment fragment;

    public EntireForumClickListener(EntireForumFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                // EntireForumScrollListener pages only while shareEvent holds FeedRefreshEvent, so
                // choosing latest also turns paging on, and choosing popular turns it off.
                fragment.getViewModel().shareEvent.setValue(FeedRefreshEvent.INSTANCE);
                UserLogger.logLocalNotificationEvent(ForumSortLogType.LATEST);
                return;
            case 1:
                fragment.getViewModel().shareEvent.setValue(PopularSortOption.INSTANCE);
                UserLogger.logLocalNotificationEvent(ForumSortLogType.POPULAR);
                return;
            default: {
                // Nothing happens when no banner is loaded yet or the banner has no post ID.
                ForumBanner banner = (ForumBanner) fragment.getViewModel().shareInfo.getValue();
                if (banner != null) {
                    String postId = banner.getPostId();
                    if (postId != null) {
                        Context context = fragment.requireContext();
                        // 107 is the request code that the fragment's onActivityResult sees when
                        // the payment screen closes.
                        fragment.startActivityForResult(PayCompanion.createIntent(postId, context, false, 2), 107);
                    }
                }
                return;
            }
        }
    }
}
