/*
 * Gives DiffUtil its item comparisons for ArticleListState lists, using full equality both to
 * decide whether two entries are the same item and whether their contents match.
 */
package com.privovio.godofwealth.view.forum;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;
import app.article.ArticleListState;

/**
 * App物件比較 callback
 *
 */
public final class ForumItemCallback2 extends DiffUtil.ItemCallback<ArticleListState> {


    /**
     * Identity is checked with full equality, so an item whose fields changed counts as a removal
     * plus an insertion, not as a change.
     */
    @Override
    public boolean areItemsTheSame(@NonNull ArticleListState oldItem, @NonNull ArticleListState newItem) {
      Intrinsics.checkNotNullParameter(oldItem, "oldItem");
      Intrinsics.checkNotNullParameter(newItem, "newItem");
      // areEqual treats two nulls as equal; otherwise oldItem.equals(newItem) decides.
      return Intrinsics.areEqual(oldItem, newItem);
    }

    @Override
    public boolean areContentsTheSame(@NonNull ArticleListState oldItem, @NonNull ArticleListState newItem) {
      Intrinsics.checkNotNullParameter(oldItem, "oldItem");
      Intrinsics.checkNotNullParameter(newItem, "newItem");
      return Intrinsics.areEqual(oldItem, newItem);
    }
}
