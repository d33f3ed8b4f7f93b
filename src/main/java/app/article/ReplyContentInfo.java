/*
 * Holds one reply's display data as an immutable value: a string postId, a numeric articleId,
 * author image and name, text, creation time, an ownership flag, an interval label, like state and
 * like count. equals compares all ten fields, hashCode mixes them with the multiplier 31 in
 * declaration order, and toString prints them in that order. The fields are public and final, so
 * callers read them directly.
 */
package app.article;

import kotlin.jvm.internal.Intrinsics;

public final class ReplyContentInfo {
    public final String postId;
    /**
     * A long, compared with != in equals and hashed with Long.hashCode.
     */
    public final long articleId;
    public final String authorImage;
    public final String authorName;
    public final String content;
    public final long createTime;
    public final boolean isMyArticle;
    public final String timeInterval;
    public final boolean isLiked;
    public final int likeCount;

    public ReplyContentInfo(
        String postId,
        long articleId,
        String authorImage,
        String authorName,
        String content,
        long createTime,
        boolean isMyArticle,
        String timeInterval,
        boolean isLiked,
        int likeCount) {
        this.postId = postId;
        this.articleId = articleId;
        this.authorImage = authorImage;
        this.authorName = authorName;
        this.content = content;
        this.createTime = createTime;
        this.isMyArticle = isMyArticle;
        this.timeInterval = timeInterval;
        this.isLiked = isLiked;
        this.likeCount = likeCount;
    }

    @Override
    public boolean equals(Object other) {
        if(this == other)return true;
        // A null argument or any other type fails the pattern check and returns false; a match
        // binds the cast in the same step.
        if(!(other instanceof ReplyContentInfo asOther))return false;
        // Intrinsics.areEqual accepts null on either side and otherwise uses equals.
        if(!Intrinsics.areEqual(this.postId, asOther.postId))return false;
        if(this.articleId != asOther.articleId)return false;
        if(!Intrinsics.areEqual(this.authorImage, asOther.authorImage))return false;
        if(!Intrinsics.areEqual(this.authorName, asOther.authorName))return false;
        if(!Intrinsics.areEqual(this.content, asOther.content))return false;
        if(this.createTime != asOther.createTime)return false;
        if(this.isMyArticle != asOther.isMyArticle)return false;
        if(!Intrinsics.areEqual(this.timeInterval, asOther.timeInterval))return false;
        if(this.isLiked != asOther.isLiked)return false;
        if(this.likeCount != asOther.likeCount)return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Dereferences postId, authorImage, authorName, content and timeInterval, so all five must
        // be non-null, though equals accepts nulls.
        var result = this.postId.hashCode();
        // Long.hashCode folds each 64-bit value into an int by XORing its halves; 0x100000001
        // gives 0.
        result = 31 * result + Long.hashCode(this.articleId);
        result = 31 * result + this.authorImage.hashCode();
        result = 31 * result + this.authorName.hashCode();
        result = 31 * result + this.content.hashCode();
        result = 31 * result + Long.hashCode(this.createTime);
        result = 31 * result + (this.isMyArticle ? 1 : 0);
        result = 31 * result + this.timeInterval.hashCode();
        result = 31 * result + (this.isLiked ? 1 : 0);
        result = 31 * result + this.likeCount;
        return result;
    }

    @Override
    public String toString() {
        return "ReplyContentInfo(postId="
            + postId +
            ", articleId="
            + articleId +
            ", authorImage="
            + authorImage +
            ", authorName="
            + authorName +
            ", content="
            + content +
            ", createTime="
            + createTime +
            ", isMyArticle="
            + isMyArticle +
            ", timeInterval="
            + timeInterval +
            ", isLiked="
            + isLiked +
            ", likeCount="
            + likeCount +
            ")";
    }
}
