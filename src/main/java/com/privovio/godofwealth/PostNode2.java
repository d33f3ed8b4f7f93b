/*
 * Immutable post record carrying its text and id, a creation time, like and comment counters,
 * three flags and a UserSummary author. equals compares the nine fields in constructor order and
 * stops at the first mismatch. hashCode folds them in that same order with multiplier 31, which
 * keeps the two consistent when a field is added to either.
 */
package com.privovio.godofwealth;

import kotlin.jvm.internal.Intrinsics;

public final class PostNode2 {
    /**
     * A primitive boolean is never null, unlike the boxed liked and myPost, which can be.
     */
    public final boolean anonymous;
    public final Integer commentCount;
    public final long createdAt;
    public final UserSummary from;
    public final String id;
    public final String content;
    public final Integer likeCount;
    public final Boolean liked;
    public final Boolean myPost;

    /**
     * Arguments follow the order that equals, hashCode and toString use, not the order in which
     * the fields are declared.
     */
    public PostNode2(String id, String content, long createdAt, Integer likeCount, Boolean liked, boolean anonymous, Boolean myPost, Integer commentCount, UserSummary from) {
        this.id = id;
        this.content = content;
        this.createdAt = createdAt;
        this.likeCount = likeCount;
        this.liked = liked;
        this.anonymous = anonymous;
        this.myPost = myPost;
        this.commentCount = commentCount;
        this.from = from;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PostNode2)) {
            return false;
        }
        PostNode2 other = (PostNode2) obj;
        if (!Intrinsics.areEqual(this.id, other.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.content, other.content)) {
            return false;
        }
        if (this.createdAt != other.createdAt) {
            return false;
        }
        if (!Intrinsics.areEqual(this.likeCount, other.likeCount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.liked, other.liked)) {
            return false;
        }
        if (this.anonymous != other.anonymous) {
            return false;
        }
        if (!Intrinsics.areEqual(this.myPost, other.myPost)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.commentCount, other.commentCount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.from, other.from)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.id.hashCode() * 31;
        int b = (hashCode + (this.content == null ? 0 : this.content.hashCode())) * 31;
        long createdAt = this.createdAt;
        // The long is folded as in Long.hashCode, high 32 bits XOR low 32 bits, so createdAt 2^32
        // + 1 adds 0 here.
        int i = (b + ((int) (createdAt ^ (createdAt >>> 32)))) * 31;
        int i2 = 0;
        Integer likeCount = this.likeCount;
        int hashCode2 = (i + (likeCount == null ? 0 : likeCount.hashCode())) * 31;
        Boolean liked = this.liked;
        int hashCode3 = (hashCode2 + (liked == null ? 0 : liked.hashCode())) * 31;
        boolean anonymous = this.anonymous;
        // The primitive flag adds 1 or 0, while the boxed Booleans beside it add 1231 or 1237, or
        // 0 when null.
        int i3 = (hashCode3 + (anonymous ? 1 : 0)) * 31;
        Boolean myPost = this.myPost;
        int hashCode4 = (i3 + (myPost == null ? 0 : myPost.hashCode())) * 31;
        Integer commentCount = this.commentCount;
        int hashCode5 = (hashCode4 + (commentCount == null ? 0 : commentCount.hashCode())) * 31;
        UserSummary from = this.from;
        // The author term uses UserSummary's own hashCode; a null author adds nothing after the
        // last *31.
        if (from != null) {
            i2 = from.hashCode();
        }
        return hashCode5 + i2;
    }

    @Override
    public final String toString() {
        // Fields print in constructor order under snake_case labels, and from prints through
        // UserSummary.toString.
        return "Node(id=" + this.id + ", content=" + this.content + ", created_at=" + this.createdAt + ", like_count=" + this.likeCount + ", liked=" + this.liked + ", anonymous=" + this.anonymous + ", my_post=" + this.myPost + ", comment_count=" + this.commentCount + ", from=" + this.from + ")";
    }
}
