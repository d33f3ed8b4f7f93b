/*
 * Immutable post record with the same nine fields and the same equality, hashing and printing
 * rules as PostNode2, but with a UserProfile of nickname and picture as the author. equals walks
 * the fields in constructor order and returns false at the first mismatch. hashCode mixes them in
 * that same order with multiplier 31, so equal posts hash equally.
 */
package com.privovio.godofwealth;

import kotlin.jvm.internal.Intrinsics;

public final class PostSummaryNode {
    /**
     * Kept as a primitive, so it is never null and is compared with !=; the boxed liked, myPost,
     * likeCount and commentCount may be null.
     */
    public final boolean anonymous;
    public final Integer commentCount;
    public final long createdAt;
    public final UserProfile from;
    public final String id;
    public final String content;
    public final Integer likeCount;
    public final Boolean liked;
    public final Boolean myPost;

    /**
     * Parameter order sets the order in which equals, hashCode and toString handle the fields; the
     * fields themselves are declared in another order.
     */
    public PostSummaryNode(
            String id,
            String content,
            long createdAt,
            Integer likeCount,
            Boolean liked,
            boolean anonymous,
            Boolean myPost,
            Integer commentCount,
            UserProfile from) {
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
        if (!(obj instanceof PostSummaryNode)) {
            return false;
        }
        PostSummaryNode other = (PostSummaryNode) obj;
        // The checks run in constructor order, with the primitive fields createdAt and anonymous
        // compared by != between the areEqual calls.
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
        // Applies Long.hashCode's fold of high into low bits; createdAt -1 has all 64 bits set, so
        // its two halves cancel to 0.
        int i = (b + ((int) (createdAt ^ (createdAt >>> 32)))) * 31;
        int i2 = 0;
        Integer likeCount = this.likeCount;
        int hashCode2 = (i + (likeCount == null ? 0 : likeCount.hashCode())) * 31;
        Boolean liked = this.liked;
        int hashCode3 = (hashCode2 + (liked == null ? 0 : liked.hashCode())) * 31;
        boolean anonymous = this.anonymous;
        // The primitive flag adds 1 or 0, while the boxed flags next to it add 1231, 1237, or 0
        // for null.
        int i3 = (hashCode3 + (anonymous ? 1 : 0)) * 31;
        Boolean myPost = this.myPost;
        int hashCode4 = (i3 + (myPost == null ? 0 : myPost.hashCode())) * 31;
        Integer commentCount = this.commentCount;
        int hashCode5 = (hashCode4 + (commentCount == null ? 0 : commentCount.hashCode())) * 31;
        UserProfile from = this.from;
        // UserProfile hashes as h(nickname)*31 + h(profilePic), so an author with nickname "a" and
        // no picture adds 3007 here.
        if (from != null) {
            i2 = from.hashCode();
        }
        return hashCode5 + i2;
    }

    @Override
    public final String toString() {
        // Fields print in constructor order under snake_case labels, and the author prints through
        // UserProfile.toString.
        return "Node(id="
                + this.id
                + ", content="
                + this.content
                + ", created_at="
                + this.createdAt
                + ", like_count="
                + this.likeCount
                + ", liked="
                + this.liked
                + ", anonymous="
                + this.anonymous
                + ", my_post="
                + this.myPost
                + ", comment_count="
                + this.commentCount
                + ", from="
                + this.from
                + ")";
    }
}
