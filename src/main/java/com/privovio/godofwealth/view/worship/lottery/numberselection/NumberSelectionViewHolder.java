/*
 * Wraps one inflated number-cell binding for NumberSelectionAdapter; the binding's root layout is
 * the item view, and the binding stays reachable for binding each position.
 */
package com.privovio.godofwealth.view.worship.lottery.numberselection;

import androidx.recyclerview.widget.RecyclerView;

import app.layoutbinding.LuckyNumberItemBinding;

import org.jetbrains.annotations.NotNull;

public final class NumberSelectionViewHolder extends RecyclerView.ViewHolder {

    @NotNull
    public final LuckyNumberItemBinding binding;

    public NumberSelectionViewHolder(@NotNull LuckyNumberItemBinding luckyNumberItemBinding) {
        super(luckyNumberItemBinding.getLayout());
        this.binding = luckyNumberItemBinding;
    }
}
