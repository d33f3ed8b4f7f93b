/*
 * Shows donation notices in a RecyclerView that uses one row layout. onCreateViewHolder inflates
 * the row, checks that its four child views exist and wraps them in a binding for
 * DonateNoticeViewHolder. onBindViewHolder fills in the title, subtitle, formatted date and a read
 * or unread background, and sends throttled taps to DonateItemClickAction along with the navigator
 * that is current at bind time. List updates go through ListAdapter, which compares items with the
 * shared diffCallback.
 */
package com.privovio.godofwealth.view.notification.donatenotice;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ListAdapter;
import androidx.viewbinding.ViewBindings;

import app.layoutbinding.StepDoneBinding;
import com.jakewharton.rxbinding3.view.RxView;

import com.privovio.WuCaiShen.R;
import com.privovio.godofwealth.view.main.DispatchConsumer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import io.reactivex.Observable;

import java.text.SimpleDateFormat;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

/**
 * 斗內通知列表 Adapter
 */
public final class DonateNoticeAdapter extends ListAdapter<DonateNoticeItem, DonateNoticeViewHolder> {
    /**
     * A single stateless callback instance is shared by every adapter.
     */
    public static final DonateNoticeDiffCallback diffCallback = new DonateNoticeDiffCallback();
    /**
     * The navigator is read during each bind, so assigning it later only reaches rows bound
     * afterwards, and it may still be null when a row is bound.
     */
    public Function2<Integer, DonateNoticeItem, Unit> navigator;
    
    
    public DonateNoticeAdapter() {
        super(diffCallback);
    }
    
    @NonNull
    @Override
    public DonateNoticeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // This check only passes because getItemViewType returns this same layout id for every
        // position.
        if (viewType != R.layout.item_donate_message) {
            throw new IllegalArgumentException("未知類型");
        }
        
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_donate_message, parent, false);
        // missingId moves ahead before each lookup, so when one fails the exception names the
        // first absent view. For example, if the arrow exists but the date does not, it names
        // date_textView.
        int missingId = R.id.arrow_imageView;
        ImageView arrowImageView = ViewBindings.findChildViewById(view, R.id.arrow_imageView);
        if (arrowImageView != null) {
            missingId = R.id.date_textView;
            TextView dateTextView = ViewBindings.findChildViewById(view, R.id.date_textView);
            if (dateTextView != null) {
                // The inflated root serves both as the binding's root and as its root-layout
                // field.
                ConstraintLayout rootConstraintLayout = (ConstraintLayout) view;
                missingId = R.id.subtitle_textView;
                TextView subtitleTextView = ViewBindings.findChildViewById(view, R.id.subtitle_textView);
                if (subtitleTextView != null) {
                    missingId = R.id.title_textView;
                    TextView titleTextView = ViewBindings.findChildViewById(view, R.id.title_textView);
                    if (titleTextView != null) {
                        final StepDoneBinding itemViewBinding = new StepDoneBinding(rootConstraintLayout, arrowImageView, dateTextView, rootConstraintLayout, subtitleTextView, titleTextView);
                        
                        return new DonateNoticeViewHolder(itemViewBinding);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
    
    @Override
    public void onBindViewHolder(@NonNull DonateNoticeViewHolder holder, int position) {
        DonateNoticeItem item = getItem(position);
        
        if (holder instanceof DonateNoticeViewHolder) {
            DonateNoticeViewHolder viewHolder = (DonateNoticeViewHolder)holder;
            Intrinsics.checkNotNullExpressionValue(item, "item");
            Function2<Integer, DonateNoticeItem, Unit> currentNavigator = navigator;
            
            // throttleFirst lets the first tap in each 300 ms window through and drops the rest,
            // so taps at 0, 100 and 350 ms give two events, at 0 and 350.
            Observable observable = RxView.clicks(viewHolder.itemView).throttleFirst(300L, TimeUnit.MILLISECONDS);
            DonateItemClickAction action = new DonateItemClickAction(viewHolder, currentNavigator, item);
            observable.subscribe(new DispatchConsumer(2, action));
            
            // Both branches set a color because a recycled holder keeps the previous row's
            // background.
            if (item.isRead) {
                viewHolder.rootLayout.setBackgroundColor((int)viewHolder.readColor.getValue());
            } else {
                viewHolder.rootLayout.setBackgroundColor((int)viewHolder.unreadColor.getValue());
            }
            
            viewHolder.titleView.setText(item.title);
            viewHolder.subtitleView.setText(item.subtitle);
            
            // The holder's lazy formatter is built on its first bind and reused for every later
            // bind.
            String date = ((SimpleDateFormat)viewHolder.dateFormat.getValue()).format(item.date);
            viewHolder.dateView.setText(date);
        }
    }
    
    @Override
    public int getItemViewType(int position) {
        return R.layout.item_donate_message;
    }
}
