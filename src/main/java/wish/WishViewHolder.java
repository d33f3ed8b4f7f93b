/*
 * Row holder for WishAdapter that keeps a LuckyNumberItemBinding and uses its primaryView, cast to
 * LinearLayout, as the item view.
 */
package wish;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.layoutbinding.LuckyNumberItemBinding;

public final class WishViewHolder extends RecyclerView.ViewHolder {
    public final LuckyNumberItemBinding binding;

    public WishViewHolder(LuckyNumberItemBinding binding) {
        super((LinearLayout) binding.primaryView);
        this.binding = binding;
    }
}
