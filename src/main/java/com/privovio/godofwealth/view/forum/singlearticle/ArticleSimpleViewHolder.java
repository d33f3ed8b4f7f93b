/*
 * Holds a ForumListBinding for a recycled row rooted at its rootLayout. It also computes fixed
 * orange and gray colors once per holder, so binding code can reuse them without rebuilding them.
 */
package com.privovio.godofwealth.view.forum.singlearticle;

import android.graphics.Color;

import androidx.recyclerview.widget.RecyclerView;

import app.layoutbinding.ForumListBinding;

public final class ArticleSimpleViewHolder
    extends RecyclerView.ViewHolder {

    public final ForumListBinding binding;
    public final int orangeColor;
    public final int grayColor;

    public ArticleSimpleViewHolder(ForumListBinding binding) {
        super(binding.rootLayout);
        this.binding = binding;
        // Color.rgb always yields fully opaque colors, with alpha 255.
        this.orangeColor = Color.rgb(241, 184, 51);
        this.grayColor = Color.rgb(101, 101, 101);
    }

}
