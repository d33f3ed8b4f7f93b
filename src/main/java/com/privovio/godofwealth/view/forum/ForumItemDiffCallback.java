/*
 * Tells RecyclerView's DiffUtil how to compare forum ArticleInfo items: identity by post id,
 * contents by equals.
 */
package com.privovio.godofwealth.view.forum;

import androidx.recyclerview.widget.DiffUtil;

import app.article.ArticleInfo;
import kotlin.jvm.internal.Intrinsics;

public final class ForumItemDiffCallback extends DiffUtil.ItemCallback<ArticleInfo> {
    @Override
    public final boolean areItemsTheSame(ArticleInfo articleInfo, ArticleInfo articleInfo2) {
        Intrinsics.checkNotNullParameter(articleInfo, "oldItem");
        Intrinsics.checkNotNullParameter(articleInfo2, "newItem");
        // areEqual counts two null post ids as equal, so items without ids all match each other.
        return Intrinsics.areEqual(articleInfo.getPostId(), articleInfo2.getPostId());
    }

    @Override
    public final boolean areContentsTheSame(ArticleInfo articleInfo, ArticleInfo articleInfo2) {
        Intrinsics.checkNotNullParameter(articleInfo, "oldItem");
        Intrinsics.checkNotNullParameter(articleInfo2, "newItem");
        // This depends on ArticleInfo.equals; a false result makes the list rebind that row.
        return Intrinsics.areEqual(articleInfo, articleInfo2);
    }
}
