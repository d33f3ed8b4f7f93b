/*
 * Tells DiffUtil how to match donation notices. Both checks use the full value equality of
 * DonateNoticeItem, so an item whose isRead changes counts as a different item and is removed and
 * inserted rather than updated in place.
 */
package com.privovio.godofwealth.view.notification.donatenotice;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

public final class DonateNoticeDiffCallback extends DiffUtil.ItemCallback<DonateNoticeItem> {
    
    @Override
    public boolean areItemsTheSame(@NonNull DonateNoticeItem oldItem, @NonNull DonateNoticeItem newItem) {
        return Intrinsics.areEqual(oldItem, newItem);
    }
    
    @Override
    public boolean areContentsTheSame(@NonNull DonateNoticeItem oldItem, @NonNull DonateNoticeItem newItem) {
        return Intrinsics.areEqual(oldItem, newItem);
    }
}
