/*
 * Watches the forum notice list. Each time scrolling comes to rest with no room left to scroll
 * down, it asks the fragment's view model to update the read status with false. This can happen
 * repeatedly if the user settles at the bottom more than once, and the listener holds the fragment
 * for its whole lifetime.
 */
package com.privovio.godofwealth.view.notification.forumnotice;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.privovio.godofwealth.view.notification.NotificationViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class ForumNoticeScrollListener extends RecyclerView.OnScrollListener {
    public final ForumNoticeFragment fragment;
    
    public ForumNoticeScrollListener(@NonNull ForumNoticeFragment fragment) {
        super();
        this.fragment = fragment;
    }
    
    
    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        super.onScrollStateChanged(recyclerView, newState);
        
        // Reached the bottom of the list and scrolling stopped
        if (!recyclerView.canScrollVertically(1) && newState == RecyclerView.SCROLL_STATE_IDLE) {
            // Only scroll state changes reach this method, so the call runs once per settle at the
            // bottom, not on every scroll frame.
            this.fragment.getViewModel().updateReadStatus(false);
        }
    }
}
