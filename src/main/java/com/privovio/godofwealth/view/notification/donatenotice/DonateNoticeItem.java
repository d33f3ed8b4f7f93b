/*
 * Holds one immutable donation notice row: title, subtitle, date, content link and read flag, with
 * value equality over all five. equals and hashCode use the same fields, so equal items hash
 * alike, which the diff callback and any hash-based collection rely on.
 */
package com.privovio.godofwealth.view.notification.donatenotice;

import androidx.annotation.NonNull;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class DonateNoticeItem {
    @NonNull public final String title;
    @NonNull public final String subtitle;
    @NonNull public final Date date;
    @NonNull public final String contentUrl;
    public final boolean isRead;
    
    /**
     * Arguments come in the order title, subtitle, contentUrl, date, isRead, which differs from
     * the field order. Passing the three strings in the wrong order still compiles.
     */
    public DonateNoticeItem(@NonNull String title, @NonNull String subtitle, @NonNull String contentUrl, @NonNull Date date, boolean isRead) {
        super();
        this.title = title;
        this.subtitle = subtitle;
        this.date = date;
        this.contentUrl = contentUrl;
        this.isRead = isRead;
    }
    
    @Override
    public int hashCode() {
        // Each field folds in as i * 31 + next, and isRead adds 1 or 0. All fields must be
        // non-null, because a null one makes this method throw NullPointerException.
        int i = title.hashCode();
        i = i * 31 + subtitle.hashCode();
        i = i * 31 + date.hashCode();
        i = i * 31 + contentUrl.hashCode();
        i = i * 31 + (this.isRead ? 1 : 0);
        return i;
    }
    
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DonateNoticeItem)) {
            return false;
        }
        DonateNoticeItem thatItem = (DonateNoticeItem)other;
        // Intrinsics.areEqual treats two nulls as equal, so equals by itself tolerates null
        // fields.
        if (!Intrinsics.areEqual(this.title, thatItem.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subtitle, thatItem.subtitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.date, thatItem.date)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.contentUrl, thatItem.contentUrl)) {
            return false;
        }
        return this.isRead == thatItem.isRead;
    }
    
    @NonNull
    @Override
    public String toString() {
        return "Item(title=" + this.title +
                ", subtitle=" + this.subtitle +
                ", date=" + this.date +
                ", contentUrl=" + this.contentUrl +
                ", isRead=" + this.isRead +
                ")";
    }
}
