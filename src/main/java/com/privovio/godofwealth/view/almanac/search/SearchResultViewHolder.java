/*
 * Keeps the StepDoneBinding of one result row so onBindViewHolder can reach its views; the
 * binding's root is the holder's itemView.
 */
package com.privovio.godofwealth.view.almanac.search;

import androidx.recyclerview.widget.RecyclerView;

import app.layoutbinding.StepDoneBinding;

public final class SearchResultViewHolder extends RecyclerView.ViewHolder {

    public final StepDoneBinding binding;

    public SearchResultViewHolder(StepDoneBinding stepDoneBinding) {
        super(stepDoneBinding.getRootLayout());
        this.binding = stepDoneBinding;
    }
}
