/*
 * Holds one comment together with a numeric creation time, compared and hashed by both fields, so
 * two instances with the same comment and time are interchangeable as map or set keys.
 */
package com.privovio.godofwealth;

import kotlin.jvm.internal.Intrinsics;

public final class CommentMessageType {
    public final PostComment comment;
    public final long createTime;

    public CommentMessageType(PostComment comment, long createTime) {
        this.comment = comment;
        this.createTime = createTime;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof CommentMessageType)) {
            return false;
        } else {
            CommentMessageType that = (CommentMessageType) obj;
            if (!Intrinsics.areEqual(this.comment, that.comment)) {
                return false;
            }
            return this.createTime == that.createTime;
        }
    }

    public int hashCode() {
        PostComment postComment = this.comment;
        int commentHash;
        if (postComment == null) {
            commentHash = 0;
        } else {
            commentHash = postComment.hashCode();
        }

        long time = this.createTime;
        // Folds the 64-bit time into an int by XOR-ing its high and low halves, the same mix as
        // Long.hashCode; for createTime 4294967296 the high half is 1 and the low half 0, giving
        // 1, which is then added to commentHash * 31.
        return commentHash * 31 + (int) (time ^ time >>> 32);
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("OnCommentMessageType(comment=");
        builder.append(this.comment);
        builder.append(", createtime=");
        builder.append(this.createTime);
        builder.append(")");
        return builder.toString();
    }
}
