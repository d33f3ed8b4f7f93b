/*
 * Tells DiffUtil how to match forum notices. Both checks call ForumNoticeInfo's equals, so two
 * notices match as the same item only when they are equal, and their contents then count as equal
 * too.
 */
package com.privovio.godofwealth.view.notification.forumnotice;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import app.article.ForumNoticeInfo;

import kotlin.jvm.internal.Intrinsics;

public final class ForumNoticeDiffCallback extends DiffUtil.ItemCallback<ForumNoticeInfo> {
    
    @Override
    public boolean areItemsTheSame(@NonNull ForumNoticeInfo oldItem, @NonNull ForumNoticeInfo newItem) {
        return Intrinsics.areEqual(oldItem, newItem);
    }
    
    @Override
    public boolean areContentsTheSame(@NonNull ForumNoticeInfo oldItem, @NonNull ForumNoticeInfo newItem) {
        return Intrinsics.areEqual(oldItem, newItem);
    }
}
