/*
 * One Observer class serves three LiveEvent streams of ModificationFragment, picked by mode. Mode
 * 0 takes the picked index list and refreshes the number grid, and mode 1 takes the limit flag and
 * unlocks the confirm button. Any other mode takes the picked count, locks the button and updates
 * the hint. Values are cast by mode, so each instance must observe a stream of the matching type.
 */
package com.privovio.godofwealth.view.worship.lottery.modification;

import android.widget.Button;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.privovio.WuCaiShen.databinding.FragmentModificationBinding;

import com.privovio.WuCaiShen.R;

import java.util.List;

public final class ModificationObserver implements Observer {

    public final ModificationFragment owner;

    public final int mode;

    public ModificationObserver(ModificationFragment modificationFragment, int i2) {
        this.mode = i2;
        this.owner = modificationFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        int i2 = this.mode;
        ModificationFragment modificationFragment = this.owner;
        switch (i2) {
            case 0:
                List list = (List) obj;
                int i3 = ModificationFragment.DEFAULT_FLAG;
                // Assumes the recycler view already holds a LuckyNumberAdapter; the incoming list
                // is stored as given.
                LuckyNumberAdapter updateList = (LuckyNumberAdapter) modificationFragment.binding.luckyNumberRecyclerview.getAdapter();
                updateList.luckyNumbers = list;
                FragmentModificationBinding modificationFragmentBinding = modificationFragment.binding;
                modificationFragmentBinding.numberList.getAdapter();
                RecyclerView.Adapter adapter = modificationFragmentBinding.luckyNumberRecyclerview.getAdapter();
                if (adapter != null) {
                    // Any cell's highlight may have changed, so the whole data set is rebound.
                    adapter.notifyDataSetChanged();
                    return;
                }
                return;
            case 1:
                Boolean bool = (Boolean) obj;
                int i4 = ModificationFragment.DEFAULT_FLAG;
                // Only true acts; false leaves the button in whatever state the count branch last
                // set.
                if (bool) {
                    FragmentModificationBinding modificationFragmentBinding2 = modificationFragment.binding;
                    modificationFragmentBinding2.confirmButton.setEnabled(true);
                    modificationFragmentBinding2.confirmButton.setBackgroundResource(R.color.yellow);
                    modificationFragmentBinding2.confirmButton.setText(modificationFragment.getString(R.string.blessing_lucky_number));
                    return;
                }
                return;
            default:
                Integer num = (Integer) obj;
                int i5 = ModificationFragment.DEFAULT_FLAG;
                FragmentModificationBinding modificationFragmentBinding3 = modificationFragment.binding;
                Button button = modificationFragmentBinding3.confirmButton;
                // Example: a count of 3 puts "3" into both the disabled grey button's label and
                // the hint, and only a later true limit flag re-enables the button.
                button.setEnabled(false);
                button.setBackgroundResource(R.color.color_cac9c9);
                button.setText(modificationFragment.getString(R.string.selected_amount_of_number, String.valueOf(num)));
                FragmentModificationBinding modificationFragmentBinding4 = modificationFragment.binding;
                String string = modificationFragment.getString(R.string.choose_new_numbers_hint, String.valueOf(num));
                modificationFragmentBinding4.hintText.setText(string);
                return;
        }
    }
}
