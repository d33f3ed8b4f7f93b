/*
 * Immutable record of a like event made of the sender, the post that was liked and a creation
 * time. equals and hashCode cover all three fields and treat a null from or post as a valid value.
 */
package com.privovio.godofwealth;

public final class OnLikeMessageType {
    public final MessageSender from;
    public final Post post;
    public final long createTime;

    public OnLikeMessageType(MessageSender from, Post post, long createTime) {
        this.from = from;
        this.post = post;
        this.createTime = createTime;
    }

    public String toString() {
        return "OnLikeMessageType(from=" + this.from + ", post=" + this.post + ", createtime=" + this.createTime + ")";
    }

    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof OnLikeMessageType)) return false;
        final OnLikeMessageType other = (OnLikeMessageType) o;
        final Object this$from = this.from;
        final Object other$from = other.from;
        if (this$from == null ? other$from != null : !this$from.equals(other$from)) return false;
        final Object this$post = this.post;
        final Object other$post = other.post;
        if (this$post == null ? other$post != null : !this$post.equals(other$post)) return false;
        // The time is compared last, after both reference fields have matched.
        return this.createTime == other.createTime;
    }

    public int hashCode() {
        int result = from == null ? 0 : from.hashCode();
        result = 31 * result + (post == null ? 0 : post.hashCode());
        // Folds the 64-bit time into 32 bits by XORing its high and low halves, the same as
        // Long.hashCode.
        result = 31 * result + (int) (createTime ^ (createTime >>> 32));
        return result;
    }
}
