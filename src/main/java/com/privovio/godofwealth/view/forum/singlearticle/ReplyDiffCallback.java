/*
 * Lets DiffUtil treat replies with the same postId as one item, and rebind that item only when
 * ReplyContentInfo.equals reports a change.
 */
package com.privovio.godofwealth.view.forum.singlearticle;

import androidx.recyclerview.widget.DiffUtil;

import app.article.ReplyContentInfo;

import java.util.Objects;

/**
 * 比較不同回覆內容，用來確認是否要更新
 */
public final class ReplyDiffCallback extends DiffUtil.ItemCallback<ReplyContentInfo> {
    @Override
    public final boolean areItemsTheSame(ReplyContentInfo oldItem, ReplyContentInfo newItem) {
        // 以回覆編號辨別兩個 Item 是不是同一則回覆
        return Objects.equals(oldItem.postId, newItem.postId);
    }

    @Override
    public final boolean areContentsTheSame(ReplyContentInfo oldItem, ReplyContentInfo newItem) {
        // Relies on ReplyContentInfo.equals. With identity equality, every new instance would
        // count as changed and its row would be redrawn.
        return Objects.equals(oldItem, newItem);
    }
}
