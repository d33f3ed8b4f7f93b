/*
 * RecyclerView adapter showing each VotiveInfo as one text row reading userName, a colon, then
 * content. onCreateViewHolder inflates marquee_recyclerview_item, finds its text view and wraps
 * both in a LuckyNumberItemBinding held by a WishViewHolder. onBindViewHolder fills that text view
 * and attaches a click listener built from the adapter and the row position.
 */
package wish;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.privovio.WuCaiShen.R;
import com.privovio.godofwealth.view.worship.lottery.modification.ModificationItemClickListener;
import com.privovio.godofwealth.view.worship.wish.VotiveInfo;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.EmptyList;

import app.layoutbinding.LuckyNumberItemBinding;

public final class WishAdapter extends RecyclerView.Adapter<WishViewHolder> {
    public final ItemClickListener listener;
    /**
     * Starts as the empty list, so getItemCount is 0 until a list is assigned.
     */
    public List<VotiveInfo> items = EmptyList.INSTANCE;

    public WishAdapter(ItemClickListener itemClickInfo) {
        Intrinsics.checkNotNullParameter(itemClickInfo, "itemClickInfo");
        this.listener = itemClickInfo;
    }

    public int getItemCount() {
        return this.items.size();
    }

    public void onBindViewHolder(WishViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // position must be within items, or List.get throws.
        VotiveInfo item = (VotiveInfo) this.items.get(position);
        // A null entry throws here; otherwise userName "a" and content "b" show as "a:b", and
        // ORing 8 into the paint flags adds that flag while keeping the others, so rebinding a
        // recycled row is harmless.
        Intrinsics.checkNotNullParameter(item, "votiveInfo");
        ((TextView) holder.binding.secondaryView).setText(item.userName + ":" + item.content);
        ((TextView) holder.binding.secondaryView).setPaintFlags(((TextView) holder.binding.secondaryView).getPaintFlags() | 8);
        // The position is captured at bind time, so a click refers to the row index as last bound.
        holder.itemView.setOnClickListener(new ModificationItemClickListener(this, position, 2));
    }

    public WishViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.marquee_recyclerview_item, parent, false);
        int i = R.id.marquee_content_textView;
        TextView marqueeTextView = (TextView) ViewBindings.findChildViewById(view, R.id.marquee_content_textView);
        if (marqueeTextView != null) {
            // The inflated root is cast to LinearLayout, so the layout's root must be one.
            LuckyNumberItemBinding binding = new LuckyNumberItemBinding(6, marqueeTextView, (LinearLayout) view);
            return new WishViewHolder(binding);
        }
        // Reached only when the layout lacks the text view; the message names the missing id's
        // resource.
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(i));
    }
}
