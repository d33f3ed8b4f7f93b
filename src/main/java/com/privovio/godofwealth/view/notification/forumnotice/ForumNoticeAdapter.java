/*
 * Shows forum notices in a RecyclerView. onCreateViewHolder inflates the forum row, checks its
 * five child views and wraps them in an AlmanacDetailBinding for ForumNoticeViewHolder.
 * onBindViewHolder sets the read or unread background, loads the fan's avatar with Glide, builds
 * the title and subtitle from the notice type and formats the notify time. It also subscribes a
 * throttled click stream that first runs a click listener built from this adapter and the item,
 * then passes the event to a background updater for the holder. The fragment given to the
 * constructor is kept as the ForumNoticeListener.
 */
package com.privovio.godofwealth.view.notification.forumnotice;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ListAdapter;
import androidx.viewbinding.ViewBindings;

import app.article.ForumNoticeInfo;
import app.layoutbinding.AlmanacDetailBinding;
import com.jakewharton.rxbinding3.view.RxView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.privovio.WuCaiShen.R;
import com.privovio.godofwealth.view.almanac.search.SearchClickListener;
import com.privovio.godofwealth.view.main.DispatchConsumer;


import io.reactivex.Observable;


import java.text.SimpleDateFormat;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

/**
 * 集氣通知列表 Adapter
 */
public final class ForumNoticeAdapter extends ListAdapter<ForumNoticeInfo, ForumNoticeViewHolder> {
    public static final ForumNoticeDiffCallback diffCallback = new ForumNoticeDiffCallback();
    /**
     * The constructor only accepts the fragment, so ForumNoticeFragment must implement this
     * interface.
     */
    public final ForumNoticeListener listener;
    
    public ForumNoticeAdapter(@NonNull ForumNoticeFragment onItemClickListener) {
        super(diffCallback);
        Intrinsics.checkNotNullParameter(onItemClickListener, "onItemClickListener");
        listener = onItemClickListener;
    }
    
    @NonNull
    @Override
    public ForumNoticeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is not read, so every row uses the forum layout.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_forum_message, parent, false);
        // missingId moves ahead of each lookup, so the exception names the first absent child. For
        // example, with the arrow and date found but the head image missing, it names
        // head_imageView.
        int missingId = R.id.arrow_imageView;
        ImageView arrowImageView = ViewBindings.findChildViewById(view, R.id.arrow_imageView);
        if (arrowImageView != null) {
            missingId = R.id.date_textView;
            TextView dateTextView = ViewBindings.findChildViewById(view, R.id.date_textView);
            if (dateTextView != null) {
                missingId = R.id.head_imageView;
                ImageView headImageView = ViewBindings.findChildViewById(view, R.id.head_imageView);
                if (headImageView != null) {
                    ConstraintLayout rootConstraintLayout = (ConstraintLayout) view;
                    missingId = R.id.subtitle_textView;
                    TextView subtitleTextView = ViewBindings.findChildViewById(view, R.id.subtitle_textView);
                    if (subtitleTextView != null) {
                        missingId = R.id.title_textView;
                        TextView titleTextView = ViewBindings.findChildViewById(view, R.id.title_textView);
                        if (titleTextView != null) {
                            final AlmanacDetailBinding bind = new AlmanacDetailBinding(rootConstraintLayout, arrowImageView, dateTextView, headImageView, rootConstraintLayout, subtitleTextView, titleTextView);
                            
                            return new ForumNoticeViewHolder(bind);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
    
    @Override
    public void onBindViewHolder(@NonNull ForumNoticeViewHolder holder, int position) {
        ForumNoticeViewHolder viewHolder = holder;
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        
        
        ForumNoticeInfo item = getItem(position);
        Intrinsics.checkNotNullExpressionValue(item, "item");
        
        // throttleFirst passes the first tap in each 300 ms window, so taps at 0, 100 and 350 ms
        // give events at 0 and 350.
        Observable observable = RxView.clicks(viewHolder.itemView).throttleFirst(300L, TimeUnit.MILLISECONDS);
        ForumItemBackgroundUpdater forumItemBackgroundUpdater = new ForumItemBackgroundUpdater(viewHolder);
        
        // doOnNext runs this listener before the subscriber, so the item click is handled before
        // the background updater sees the same event.
        final View.OnClickListener itemClickListener = (View.OnClickListener)(new SearchClickListener(4, this, item));
        observable.doOnNext(unit -> itemClickListener.onClick(viewHolder.itemView)).subscribe(new DispatchConsumer(3, forumItemBackgroundUpdater));
        
        // Both branches set a color because a recycled holder keeps the last row's background.
        if (item.isRead) {
            viewHolder.rootLayout.setBackgroundColor((int)viewHolder.readColor.getValue());
        } else {
            viewHolder.rootLayout.setBackgroundColor((int)viewHolder.unreadColor.getValue());
        }
        
        // Glide.with(itemView) ties the request to the lifecycle that holds that view, and into()
        // on a reused ImageView replaces that view's earlier request. circleCrop crops the avatar
        // to a circle.
        RequestBuilder request = Glide.with(viewHolder.itemView).load(item.fanImageUrl).circleCrop();
        ImageView headImageView = (ImageView) viewHolder.binding.content;
        request.into(headImageView);
        
        int result;
        // The raw type is kept for the subtitle, while the title switches on its kind: a comment
        // (raw 2) is kind 1 and a like (raw 1) is kind 2.
        result = item.notificationType;
        
        // A type other than 1 or 2 matches no case, so the title is set to an empty string.
        String titleMessage = "";
        switch (result == 2 ? 1 : result == 1 ? 2 : result) {
            case 1:
                titleMessage = item.fanNickname + " 回覆了你在祈願集氣區的貼文：";
                break;
            
            case 2:
                titleMessage = item.fanNickname + " 幫你在祈願集氣區的文章集氣了！";
                break;
        }
        viewHolder.titleView.setText(titleMessage);
        
        // Only a comment notice (raw 2) shows its message. Likes and unknown types get an empty
        // subtitle, which also clears text left over from a recycled row.
        String subtitleMessage = "";
        if (result == 2) {
            subtitleMessage = item.notificationMessage;
        }
        
        viewHolder.subtitleView.setText(subtitleMessage);
        // notifyTime is scaled from seconds to milliseconds, so 60 becomes 60000.
        // DateFormat.format accepts the resulting Number as epoch milliseconds.
        Long time = 1000 * item.notifyTime;
        String formatTime = ((SimpleDateFormat)viewHolder.dateFormat.getValue()).format(time);
        viewHolder.dateView.setText(formatTime);
    }
    
    @Override
    public int getItemViewType(int position) {
        // Every position gets one and the same view type.
        return R.layout.item_donate_message;
    }
}
