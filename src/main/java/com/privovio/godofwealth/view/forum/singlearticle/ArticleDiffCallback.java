/*
 * Lets DiffUtil match articles by post ID and rebind a row only when ArticleInfo.equals reports a
 * difference.
 */
package com.privovio.godofwealth.view.forum.singlearticle;

import androidx.recyclerview.widget.DiffUtil;

import app.article.ArticleInfo;

import java.util.Objects;

/**
 * 比較文章內容，用來確認是否要更新
 */
public final class ArticleDiffCallback extends DiffUtil.ItemCallback<ArticleInfo> {
    @Override
    public final boolean areItemsTheSame(ArticleInfo oldItem, ArticleInfo newItem) {
        // 以 postId 辨別兩個 Item 是不是同一篇文章
        return Objects.equals(oldItem.getPostId(), newItem.getPostId());
    }

    @Override
    public final boolean areContentsTheSame(ArticleInfo oldItem, ArticleInfo newItem) {
        // Relies on ArticleInfo.equals. With identity equality, every new instance would count as
        // changed and be redrawn.
        return Objects.equals(oldItem, newItem);
    }
}
