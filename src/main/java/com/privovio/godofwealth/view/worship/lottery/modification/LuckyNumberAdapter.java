/*
 * Shows a fixed grid of 49 number cells labelled 1 to 49. Each cell is highlighted when its
 * zero-based position is in luckyNumbers. Clicks go through ModificationItemClickListener in mode
 * 0 to the listener given at construction.
 */
package com.privovio.godofwealth.view.worship.lottery.modification;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.layoutbinding.LuckyNumberItemBinding;

import com.privovio.WuCaiShen.R;

import com.privovio.godofwealth.view.worship.lottery.OnIndexSelectedListener;

import java.util.List;

import kotlin.collections.EmptyList;

import org.jetbrains.annotations.NotNull;

public final class LuckyNumberAdapter extends RecyclerView.Adapter<LuckyNumberViewHolder> {
    @NotNull
    public final OnIndexSelectedListener itemClickListener;
    /**
     * Holds zero-based positions, starts empty and is replaced wholesale from outside, so cells
     * change only after a rebind is requested.
     */
    public List<Integer> luckyNumbers;

    public LuckyNumberAdapter(@NotNull OnIndexSelectedListener onIndexSelectedListener) {
        this.itemClickListener = onIndexSelectedListener;
        this.luckyNumbers = EmptyList.INSTANCE;
    }

    @Override
    public int getItemCount() {
        return 49;
    }

    public final int getItemViewType(int i) {
        // Every cell uses the same layout, so its resource id doubles as the single view type.
        return R.layout.item_lucky_number;
    }

    public void onBindViewHolder(@NotNull LuckyNumberViewHolder luckyNumberViewHolder, int i) {
        luckyNumberViewHolder.binding.secondaryView.setOnClickListener(new ModificationItemClickListener(this, i, 0));
        ((TextView) luckyNumberViewHolder.binding.secondaryView).setText(String.valueOf(i + 1));
        // Example: position 6 is labelled "7" and gets the selected background only if
        // luckyNumbers contains 6.
        if (!this.luckyNumbers.contains(i)) {
            luckyNumberViewHolder.binding.secondaryView.setBackgroundResource(R.drawable.selector_button_lucky_number);
        } else {
            luckyNumberViewHolder.binding.secondaryView.setBackgroundResource(R.drawable.selector_button_lucky_number_selected);
        }
    }

    @NotNull
    public LuckyNumberViewHolder onCreateViewHolder(@NotNull ViewGroup viewGroup, int i) {
        return new LuckyNumberViewHolder(LuckyNumberItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup));
    }
}
