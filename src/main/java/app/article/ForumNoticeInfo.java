/*
 * Holds one forum notification as an immutable value: its id, an int type code, a message, an
 * image URL, a nickname, a read flag, a time and a related article id. equals compares all eight
 * fields, hashCode mixes them with the usual multiplier of 31, and toString lists them in
 * declaration order. Each field is public and final, so readers use the fields directly.
 */
package app.article;

import kotlin.jvm.internal.Intrinsics;

public final class ForumNoticeInfo {
    public final String notificationId;
    public final int notificationType;
    public final String notificationMessage;
    public final String fanImageUrl;
    public final String fanNickname;
    public final boolean isRead;
    public final long notifyTime;
    public final String relatedArticleId;

    public ForumNoticeInfo(
        String notificationId,
        int notificationType,
        String notificationMessage,
        String fanImageUrl,
        String fanNickname,
        boolean isRead,
        long notifyTime,
        String relatedArticleId) {
        this.notificationId = notificationId;
        this.notificationType = notificationType;
        this.notificationMessage = notificationMessage;
        this.fanImageUrl = fanImageUrl;
        this.fanNickname = fanNickname;
        this.isRead = isRead;
        this.notifyTime = notifyTime;
        this.relatedArticleId = relatedArticleId;
    }

    @Override
    public boolean equals(Object other) {
        if(this == other)return true;
        // The pattern-matching instanceof checks the type and binds the cast in one step; null
        // fails the check, so the method returns false.
        if(!(other instanceof ForumNoticeInfo asOther))return false;
        // Intrinsics.areEqual treats two nulls as equal and otherwise uses equals, so equals
        // accepts null string fields.
        if(!Intrinsics.areEqual(this.notificationId, asOther.notificationId))return false;
        if(this.notificationType != asOther.notificationType)return false;
        if(!Intrinsics.areEqual(this.notificationMessage, asOther.notificationMessage))return false;
        if(!Intrinsics.areEqual(this.fanImageUrl, asOther.fanImageUrl))return false;
        if(!Intrinsics.areEqual(this.fanNickname, asOther.fanNickname))return false;
        if(this.isRead != asOther.isRead)return false;
        if(this.notifyTime != asOther.notifyTime)return false;
        if(!Intrinsics.areEqual(this.relatedArticleId, asOther.relatedArticleId))return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Dereferences each of the five string fields, so hashCode needs them all non-null, unlike
        // equals.
        var result = this.notificationId.hashCode();
        result = 31 * result + Integer.hashCode(this.notificationType);
        result = 31 * result + this.notificationMessage.hashCode();
        result = 31 * result + this.fanImageUrl.hashCode();
        result = 31 * result + this.fanNickname.hashCode();
        result = 31 * result + (this.isRead ? 1 : 0);
        // Long.hashCode folds the 64-bit time into an int by XORing its high and low halves.
        result = 31 * result + Long.hashCode(this.notifyTime);
        result = 31 * result + this.relatedArticleId.hashCode();
        return result;
    }

    @Override
    public String toString() {
        // The type is printed as its raw int.
        return "ForumNoticeInfo(notificationId="
            + notificationId +
            ", notificationType="
            + notificationType +
            ", notificationMessage="
            + notificationMessage +
            ", fanImageUrl="
            + fanImageUrl +
            ", fanNickname="
            + fanNickname +
            ", isRead="
            + isRead +
            ", notifyTime="
            + notifyTime +
            ", relatedArticleId="
            + relatedArticleId +
            ")";
    }
}
