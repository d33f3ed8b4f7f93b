/*
 * Shows the same 49-cell grid for the number selection screen, with labels 1 to 49. A cell is
 * highlighted when luckyNumbers holds its zero-based position. Clicks go through
 * ModificationItemClickListener in mode 1 to onItemClicked.
 */
package com.privovio.godofwealth.view.worship.lottery.numberselection;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.layoutbinding.LuckyNumberItemBinding;

import com.privovio.WuCaiShen.R;

import com.privovio.godofwealth.view.worship.lottery.OnIndexSelectedListener;
import com.privovio.godofwealth.view.worship.lottery.modification.ModificationItemClickListener;

import java.util.List;

import kotlin.collections.EmptyList;

import org.jetbrains.annotations.NotNull;

public final class NumberSelectionAdapter extends RecyclerView.Adapter<NumberSelectionViewHolder> {
    @NotNull
    public final OnIndexSelectedListener onItemClicked;
    /**
     * Holds zero-based positions and is replaced wholesale by NumberSelectionObserver; cells
     * change only after the adapter is told to rebind.
     */
    public List<Integer> luckyNumbers;

    public NumberSelectionAdapter(@NotNull OnIndexSelectedListener onIndexSelectedListener) {
        this.onItemClicked = onIndexSelectedListener;
        this.luckyNumbers = EmptyList.INSTANCE;
    }

    @Override
    public int getItemCount() {
        return 49;
    }

    public final int getItemViewType(int i) {
        // One layout serves all cells, so its id is the only view type.
        return R.layout.item_lucky_number;
    }

    public void onBindViewHolder(@NotNull NumberSelectionViewHolder numberSelectionViewHolder, int i) {
        // Mode 1 makes the shared listener cast its owner to NumberSelectionAdapter; the position
        // is fixed at bind time.
        numberSelectionViewHolder.binding.secondaryView.setOnClickListener(new ModificationItemClickListener(this, i, 1));
        ((TextView) numberSelectionViewHolder.binding.secondaryView).setText(String.valueOf(i + 1));
        // Example: position 0 shows "1" and is highlighted when luckyNumbers contains 0.
        if (!this.luckyNumbers.contains(i)) {
            numberSelectionViewHolder.binding.secondaryView.setBackgroundResource(R.drawable.selector_button_lucky_number);
        } else {
            numberSelectionViewHolder.binding.secondaryView.setBackgroundResource(R.drawable.selector_button_lucky_number_selected);
        }
    }

    @NotNull
    public NumberSelectionViewHolder onCreateViewHolder(@NotNull ViewGroup viewGroup, int i) {
        return new NumberSelectionViewHolder(LuckyNumberItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup));
    }
}
