/*
 * Comment record that links a post id to a message and an AuthorDetails author; equals checks
 * postId, message and from in that order, and hashCode mixes the three in the same order.
 */
package com.privovio.godofwealth;

import kotlin.jvm.internal.Intrinsics;

public final class PostComment {
    public final String postId;
    public final String message;
    public final AuthorDetails from;

    public PostComment(String postId, String message, AuthorDetails from) {
        this.postId = postId;
        this.message = message;
        this.from = from;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PostComment)) {
            return false;
        }
        PostComment other = (PostComment) obj;
        if (!Intrinsics.areEqual(this.postId, other.postId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.message, other.message)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.from, other.from)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes (h(postId)*31 + h(message))*31 + h(from), with a null message or author
        // counting as 0; postId "a" alone gives 93217.
        int b = (this.postId.hashCode() * 31 + (this.message == null ? 0 : this.message.hashCode())) * 31;
        AuthorDetails from = this.from;
        return b + (from == null ? 0 : from.hashCode());
    }

    @Override
    public final String toString() {
        // from prints through AuthorDetails.toString, so the author's id, nickname and picture
        // appear nested.
        return "Comment(post_id=" + this.postId + ", message=" + this.message + ", from=" + this.from + ")";
    }
}
