/*
 * Holds the views of one donation notice row, along with per-row helpers the adapter uses while
 * binding. The constructor resolves the root, title, subtitle and date views from the
 * StepDoneBinding. It also sets up three lazily built values: a date formatter and the unread and
 * read background colors. Each value is computed on its first getValue and cached for the holder's
 * lifetime.
 */
package com.privovio.godofwealth.view.notification.donatenotice;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.layoutbinding.StepDoneBinding;

import java.text.SimpleDateFormat;
import java.util.Locale;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * 通知詳細 ViewHolder
 */
public final class DonateNoticeViewHolder extends RecyclerView.ViewHolder {
    public static final int DEFAULT_VALUE = 0;
    public final Lazy<SimpleDateFormat> dateFormat;
    public final Lazy<Integer> unreadColor;
    public final Lazy<Integer> readColor;
    @NonNull public final ConstraintLayout rootLayout;
    @NonNull public final TextView titleView;
    @NonNull public final TextView subtitleView;
    @NonNull public final TextView dateView;
    
    public DonateNoticeViewHolder(@NonNull StepDoneBinding binding) {
        super(binding.rootView);
        // The pattern prints a four-digit year, two-digit month and two-digit day separated by
        // slashes, with no time of day.
        this.dateFormat = LazyKt.lazy(() -> new SimpleDateFormat("yyyy/MM/dd", Locale.TAIWAN));
        // The providers receive this holder and run only when the adapter first reads each color.
        unreadColor = LazyKt.lazy(new DonateHighlightColorProvider(this));
        readColor = LazyKt.lazy(new DonateWhiteColorProvider(this));
        
        // The binding fields map to roles here. doneButton is the root layout, stepDoneTitleTextView
        // is the title, doneIconImageView is the subtitle and stepDescriptionTextView is the date.
        // A null field fails at once.
        ConstraintLayout rootConstraintLayout = (ConstraintLayout)binding.doneButton;
        // The quoted names describe roles, not the fields actually read, so a failure here reports
        // binding.rootConstraintLayout even though doneButton was the field that was null.
        Intrinsics.checkNotNullExpressionValue(rootConstraintLayout, "binding.rootConstraintLayout");
        rootLayout = rootConstraintLayout;
        
        TextView titleTextView = (TextView)binding.stepDoneTitleTextView;
        Intrinsics.checkNotNullExpressionValue(titleTextView, "binding.titleTextView");
        titleView = titleTextView;
        
        TextView subtitleTextView = (TextView)binding.doneIconImageView;
        Intrinsics.checkNotNullExpressionValue(subtitleTextView, "binding.subtitleTextView");
        subtitleView = subtitleTextView;
        
        TextView dateTextView = binding.stepDescriptionTextView;
        Intrinsics.checkNotNullExpressionValue(dateTextView, "binding.dateTextView");
        dateView = dateTextView;
    }
}
