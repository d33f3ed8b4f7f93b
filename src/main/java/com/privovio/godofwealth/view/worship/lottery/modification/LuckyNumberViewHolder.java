/*
 * Wraps one inflated number-cell binding so the adapter can reach its secondary view when binding;
 * the binding's root layout becomes the item view.
 */
package com.privovio.godofwealth.view.worship.lottery.modification;

import androidx.recyclerview.widget.RecyclerView;

import app.layoutbinding.LuckyNumberItemBinding;

import org.jetbrains.annotations.NotNull;

public final class LuckyNumberViewHolder extends RecyclerView.ViewHolder {

    @NotNull
    public final LuckyNumberItemBinding binding;

    public LuckyNumberViewHolder(@NotNull LuckyNumberItemBinding luckyNumberItemBinding) {
        super(luckyNumberItemBinding.getLayout());
        this.binding = luckyNumberItemBinding;
    }
}
