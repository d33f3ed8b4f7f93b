/*
 * Row holder for the forum list footer. It keeps the inflated binding so ForumSortAdapter can
 * reach its text views, and it uses the binding's root as itemView.
 */
package com.privovio.godofwealth.view.forum;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 論壇列表底部的 ViewHolder
 *
 */
public final class LoadingViewHolder extends RecyclerView.ViewHolder {


    /**
     * 視圖綁定
     */
    public final app.layoutbinding.FilterDonateBinding binding;


    public LoadingViewHolder(@NonNull app.layoutbinding.FilterDonateBinding binding) {
        super(binding.getRootLayout());
        this.binding = binding;

    }
}
