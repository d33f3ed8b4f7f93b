package com.privovio.godofwealth.view.notification.donatenotice;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.layoutbinding.StepDoneBinding;

import defaults.Defaults;

import lazyinit.LazyFactory;

import lazyvalue.Lazy2;

import runtime.Intrinsics;

/**
 * 通知詳細 ViewHolder
 */
public final class DonateNoticeViewHolder extends RecyclerView.ViewHolder {
    public static final int DEFAULT_VALUE = 0;
    public final Lazy2 dateFormat;
    public final Lazy2 unreadColor;
    public final Lazy2 readColor;
    @NonNull public final ConstraintLayout rootLayout;
    @NonNull public final TextView titleView;
    @NonNull public final TextView subtitleView;
    @NonNull public final TextView dateView;
    
    /**
     * The date format and both colours are lazy: each is created once per holder, only when first
     * read.
     */
    public DonateNoticeViewHolder(@NonNull StepDoneBinding binding) {
        super(binding.rootLayout);
        this.dateFormat = LazyFactory.lazy(Defaults.DONATE_DATE_FORMAT);
        unreadColor = LazyFactory.lazy(new DonateHighlightColorProvider(this));
        readColor = LazyFactory.lazy(new DonateWhiteColorProvider(this));
        
        // The binding fields map to roles here. doneButton is the root layout, doneTitleView is
        // the title, doneIconView is the subtitle and descriptionView is the date. A null field
        // fails at once.
        ConstraintLayout rootConstraintLayout = (ConstraintLayout)binding.doneButton;
        Intrinsics.checkNotNullExpressionValue(rootConstraintLayout, "binding.rootConstraintLayout");
        rootLayout = rootConstraintLayout;
        
        TextView titleTextView = (TextView)binding.doneTitleView;
        Intrinsics.checkNotNullExpressionValue(titleTextView, "binding.titleTextView");
        titleView = titleTextView;
        
        TextView subtitleTextView = (TextView)binding.doneIconView;
        Intrinsics.checkNotNullExpressionValue(subtitleTextView, "binding.subtitleTextView");
        subtitleView = subtitleTextView;
        
        TextView dateTextView = binding.descriptionView;
        Intrinsics.checkNotNullExpressionValue(dateTextView, "binding.dateTextView");
        dateView = dateTextView;
    }
}
