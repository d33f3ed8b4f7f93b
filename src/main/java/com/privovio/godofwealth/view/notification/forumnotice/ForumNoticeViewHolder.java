package com.privovio.godofwealth.view.notification.forumnotice;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.layoutbinding.AlmanacDetailBinding;

import defaults.Defaults;

import lazyinit.LazyFactory;

import lazyvalue.Lazy2;

import runtime.Intrinsics;

/**
 * 集氣通知詳細 ViewHolder
 */
public final class ForumNoticeViewHolder extends RecyclerView.ViewHolder {
    public static final int DEFAULT_VALUE = 0;
    public final AlmanacDetailBinding binding;
    public final Lazy2 dateFormat;
    public final Lazy2 unreadColor;
    public final Lazy2 readColor;
    @NonNull public final ConstraintLayout rootLayout;
    @NonNull public final TextView titleView;
    @NonNull public final TextView subtitleView;
    @NonNull public final TextView dateView;
    
    /**
     * The whole binding is kept because the adapter reads headImageView from it directly.
     */
    public ForumNoticeViewHolder(@NonNull AlmanacDetailBinding binding) {
        super(binding.rootLayout);
        this.binding = binding;
        // The date format and both colours are lazy: each is created once per holder, only when
        // first read.
        this.dateFormat = LazyFactory.lazy(Defaults.FORUM_DATE_FORMAT);
        this.unreadColor = LazyFactory.lazy(new ForumHighlightColorProvider(this));
        this.readColor = LazyFactory.lazy(new ForumWhiteColorProvider(this));
        
        // The binding fields map to roles here. listView is the root layout, footerView is the
        // title, scrollView is the subtitle and pagerView is the date. A null field fails at once.
        ConstraintLayout rootConstraintLayout = (ConstraintLayout)binding.listView;
        Intrinsics.checkNotNullExpressionValue(rootConstraintLayout, "binding.rootConstraintLayout");
        this.rootLayout = rootConstraintLayout;
        
        TextView titleTextView = (TextView)binding.footerView;
        Intrinsics.checkNotNullExpressionValue(titleTextView, "binding.titleTextView");
        this.titleView = titleTextView;
        
        TextView subtitleTextView = (TextView)binding.scrollView;
        Intrinsics.checkNotNullExpressionValue(subtitleTextView, "binding.subtitleTextView");
        this.subtitleView = subtitleTextView;
        
        TextView dateTextView = (TextView)binding.pagerView;
        Intrinsics.checkNotNullExpressionValue(dateTextView, "binding.dateTextView");
        this.dateView = dateTextView;
    }
}
