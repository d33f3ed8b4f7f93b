/*
 * Holds the views of one forum notice row, along with helpers the adapter uses when binding. The
 * constructor keeps the whole AlmanacDetailBinding, because the adapter reads its content field
 * for the avatar image. It also resolves the root, title, subtitle and date views from the
 * binding, and sets up a date-time formatter and the unread and read colors. Each of these three
 * values is built on its first getValue and cached for the holder's life.
 */
package com.privovio.godofwealth.view.notification.forumnotice;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.layoutbinding.AlmanacDetailBinding;

import java.text.SimpleDateFormat;
import java.util.Locale;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * 集氣通知詳細 ViewHolder
 */
public final class ForumNoticeViewHolder extends RecyclerView.ViewHolder {
    public static final int DEFAULT_VALUE = 0;
    public final AlmanacDetailBinding binding;
    public final Lazy<SimpleDateFormat> dateFormat;
    public final Lazy<Integer> unreadColor;
    public final Lazy<Integer> readColor;
    @NonNull public final ConstraintLayout rootLayout;
    @NonNull public final TextView titleView;
    @NonNull public final TextView subtitleView;
    @NonNull public final TextView dateView;
    
    public ForumNoticeViewHolder(@NonNull AlmanacDetailBinding binding) {
        super(binding.rootView);
        this.binding = binding;
        // The pattern prints the date plus a 24-hour time, so forum rows show hours and minutes
        // where donation rows show only the day.
        this.dateFormat = LazyKt.lazy(() -> new SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.TAIWAN));
        // The providers receive this holder and run only when the adapter first reads each color.
        this.unreadColor = LazyKt.lazy(new ForumHighlightColorProvider(this));
        this.readColor = LazyKt.lazy(new ForumWhiteColorProvider(this));
        
        // The binding fields map to roles here. almanacFilter is the root layout, panel is the
        // title, scrollView is the subtitle and incenseStickFirstUseAlmanac is the date. A null
        // field fails at once.
        ConstraintLayout rootConstraintLayout = (ConstraintLayout)binding.almanacFilter;
        // The quoted names describe roles, not the fields actually read, so a failure reports
        // binding.rootConstraintLayout even though almanacFilter was the field that was null.
        Intrinsics.checkNotNullExpressionValue(rootConstraintLayout, "binding.rootConstraintLayout");
        this.rootLayout = rootConstraintLayout;
        
        TextView titleTextView = (TextView)binding.panel;
        Intrinsics.checkNotNullExpressionValue(titleTextView, "binding.titleTextView");
        this.titleView = titleTextView;
        
        TextView subtitleTextView = (TextView)binding.scrollView;
        Intrinsics.checkNotNullExpressionValue(subtitleTextView, "binding.subtitleTextView");
        this.subtitleView = subtitleTextView;
        
        TextView dateTextView = (TextView)binding.incenseStickFirstUseAlmanac;
        Intrinsics.checkNotNullExpressionValue(dateTextView, "binding.dateTextView");
        this.dateView = dateTextView;
    }
}
