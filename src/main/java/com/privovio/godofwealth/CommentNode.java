/*
 * Immutable comment record holding a creation time, an AuthorInfo author, an id, the message text,
 * a like count and a liked flag. equals compares the six fields in declaration order, and hashCode
 * folds them in that same order with multiplier 31, so objects that are equal hash equally.
 */
package com.privovio.godofwealth;

import kotlin.jvm.internal.Intrinsics;

public final class CommentNode {
    /**
     * Primitive long, so it is never null and equals compares it with != instead of areEqual.
     */
    public final long createdAt;
    public final AuthorInfo from;
    public final String id;
    public final String message;
    /**
     * likeCount and liked are boxed and may be null; equals treats null as its own value, and
     * hashCode counts it as 0.
     */
    public final Integer likeCount;
    public final Boolean liked;

    public CommentNode(
            long createdAt,
            AuthorInfo from,
            String id,
            String message,
            Integer likeCount,
            Boolean liked) {
        this.createdAt = createdAt;
        this.from = from;
        this.id = id;
        this.message = message;
        this.likeCount = likeCount;
        this.liked = liked;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CommentNode)) {
            return false;
        }
        CommentNode other = (CommentNode) obj;
        if (this.createdAt != other.createdAt) {
            return false;
        }
        if (!Intrinsics.areEqual(this.from, other.from)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.id, other.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, other.message)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.likeCount, other.likeCount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.liked, other.liked)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        long createdAt = this.createdAt;
        // Folds the upper 32 bits into the lower ones, which matches Long.hashCode: createdAt 5
        // gives 5, and 2^32 + 1 gives 1 ^ 1 = 0.
        int i = ((int) (createdAt ^ (createdAt >>> 32))) * 31;
        AuthorInfo from = this.from;
        // A null from counts as 0. id and message are then mixed in, in that order.
        int b = (((i + (from == null ? 0 : from.hashCode())) * 31 + (this.id == null ? 0 : this.id.hashCode())) * 31 + (this.message == null ? 0 : this.message.hashCode())) * 31;
        Integer likeCount = this.likeCount;
        int hashCode = (b + (likeCount == null ? 0 : likeCount.hashCode())) * 31;
        Boolean liked = this.liked;
        // A Boolean hashes to 1231 for true and 1237 for false, so true, false and null each add a
        // different term.
        return hashCode + (liked != null ? liked.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Fields print in declaration order under snake_case labels, and from prints through
        // AuthorInfo.toString.
        return "Node(created_at="
                + this.createdAt
                + ", from="
                + this.from
                + ", id="
                + this.id
                + ", message="
                + this.message
                + ", like_count="
                + this.likeCount
                + ", liked="
                + this.liked
                + ")";
    }
}
