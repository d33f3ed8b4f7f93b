package com.privovio.godofwealth;

import com.apollographql.apollo3.api.a0_2;
import com.apollographql.apollo3.api.c0_2;
import com.apollographql.apollo3.api.q_2;

import app.adapter.LikeCommentAdapter;
import app.text.LunarDataMapper;
import json.ValueWriter;

public final class LikeCommentMutation implements a0_2 {
    public static final LunarDataMapper VERSION = new LunarDataMapper(11, 0);

    public final String commentId;
    /**
     * The only constructor sets this to true, so in practice two instances are equal exactly when
     * their comment ids match.
     */
    public final boolean isLike;

    public LikeCommentMutation(String commentId) {
        if (commentId == null) throw new NullPointerException("comment_id == null");
        this.commentId = commentId;
        // Fixed value, with no parameter to choose otherwise.
        this.isLike = true;
    }

    @Override
    public String b() {
        return "7c937717f06d19cf2f90662ea3ad0f53826ea021c9b28153a50ddac2f7f78d55";
    }

    @Override
    public String name() {
        return "LikeComment";
    }

    @Override
    public String c() {
        return VERSION.document();
    }

    @Override
    public void d(ValueWriter writer, q_2 customScalarAdapters) {
        variables.LikeCommentVariablesSerializer.serialize(writer, customScalarAdapters, this);
    }

    @Override
    public c0_2 a() {
        return new c0_2(LikeCommentAdapter.INSTANCE, false);
    }

    public String toString() {
        return "LikeCommentMutation(comment_id=" + this.commentId + ", is_like=" + this.isLike + ")";
    }

    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof LikeCommentMutation)) return false;
        final LikeCommentMutation other = (LikeCommentMutation) o;
        final Object this$commentId = this.commentId;
        final Object other$commentId = other.commentId;
        if (this$commentId == null ? other$commentId != null : !this$commentId.equals(other$commentId))
            return false;
        if (this.isLike != other.isLike) return false;
        return true;
    }

    public int hashCode() {
        // commentId = "a" gives 31 * 97 + 1 = 3008. commentId is non-null because of the
        // constructor check.
        return 31 * this.commentId.hashCode() + (this.isLike ? 1 : 0);
    }
}
