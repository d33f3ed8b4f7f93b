/*
 * One click handler shared by three list adapters and chosen by mode. Mode 0 forwards the cell
 * index to a LuckyNumberAdapter's listener and mode 1 to a NumberSelectionAdapter's. Any other
 * value looks up that index in a WishAdapter's items and passes its user name and content.
 */
package com.privovio.godofwealth.view.worship.lottery.modification;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.privovio.godofwealth.view.worship.lottery.numberselection.NumberSelectionAdapter;

import wish.WishAdapter;

public final class ModificationItemClickListener implements View.OnClickListener {
    public final int mode;
    public final int index;
    public final RecyclerView.Adapter owner;

    public ModificationItemClickListener(RecyclerView.Adapter adapter, int i, int i2) {
        this.mode = i2;
        this.owner = adapter;
        this.index = i;
    }

    @Override
    public final void onClick(View view) {
        int i = this.mode;
        int i2 = this.index;
        RecyclerView.Adapter adapter = this.owner;
        switch (i) {
            case 0:
                // The cast relies on the creator pairing the mode with the matching adapter type;
                // a mismatch throws ClassCastException on click.
                LuckyNumberAdapter luckyNumberAdapter = (LuckyNumberAdapter) adapter;
                luckyNumberAdapter.itemClickListener.onSelected(i2);
                return;
            case 1:
                NumberSelectionAdapter numberSelectionAdapter = (NumberSelectionAdapter) adapter;
                numberSelectionAdapter.onItemClicked.onSelected(i2);
                return;
            default:
                WishAdapter wishAdapter = (WishAdapter) adapter;
                // The item is read at click time, so the captured index must still be within items
                // then.
                String str = wishAdapter.items.get(i2).userName;
                String str2 = wishAdapter.items.get(i2).content;
                wishAdapter.listener.onItemClick(str, str2);
                return;
        }
    }
}
