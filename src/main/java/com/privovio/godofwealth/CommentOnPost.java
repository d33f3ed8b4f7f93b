/*
 * Immutable comment value made of creation time, id, message text and sender. equals compares all
 * four fields with null-safe checks, and hashCode folds them together with the usual factor of 31.
 */
package com.privovio.godofwealth;

import java.util.Objects;

public final class CommentOnPost {
    public final long createdAt;
    public final String id;
    public final String message;
    public final SenderInfo from;

    public CommentOnPost(long createdAt, String id, String message, SenderInfo from) {
        this.createdAt = createdAt;
        this.id = id;
        this.message = message;
        this.from = from;
    }

    @Override
    public int hashCode() {
        // Folds the 64-bit time into 32 bits by XORing its high and low halves; for example,
        // createdAt = 2^32 + 5 gives 1 XOR (2^32 + 5), whose low 32 bits are 4.
        int result = ((int) (createdAt ^ (createdAt >>> 32)));
        // id and message must be non-null here because they are dereferenced directly; from may be
        // null and then adds 0.
        result = 31 * result + id.hashCode();
        result = 31 * result + message.hashCode();
        result = 31 * result + (from == null ? 0 : from.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CommentOnPost)) return false;

        CommentOnPost otherComment = (CommentOnPost) other;
        if (!(createdAt == otherComment.createdAt)) return false;
        if (!Objects.equals(id, otherComment.id)) return false;
        if (!Objects.equals(message, otherComment.message)) return false;
        if (!Objects.equals(from, otherComment.from)) return false;
        return true;
    }

    @Override
    public String toString() {
        return "Comment_on_post(created_at=" + createdAt + ", id=" + id + ", message=" + message + ", from=" + from + ")";
    }
}
