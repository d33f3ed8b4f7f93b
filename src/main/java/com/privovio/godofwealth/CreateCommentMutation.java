package com.privovio.godofwealth;

import com.apollographql.apollo3.api.a0_2;
import com.apollographql.apollo3.api.c0_2;
import com.apollographql.apollo3.api.q_2;

import app.adapter.CommentOnPostMutationAdapter;
import app.text.LunarDataMapper;
import json.ValueWriter;

public final class CreateCommentMutation implements a0_2 {
    /**
     * A single static instance shared by all mutations of this class, so c() returns the same
     * value for every instance.
     */
    public static final LunarDataMapper VERSION = new LunarDataMapper(6, 0);

    public final String postId;
    public final String message;

    public CreateCommentMutation(String postId, String message) {
        // Both checks run before any field is set, so a rejected call leaves no partly built
        // object.
        if (postId == null) throw new NullPointerException("post_id == null");
        if (message == null) throw new NullPointerException("message == null");
        this.postId = postId;
        this.message = message;
    }

    @Override
    public String b() {
        return "11094e623e266b6dab57d7d41fff22ae906bdec76c54003ea31c5f290fde4e21";
    }

    @Override
    public String name() {
        return "CreateComment";
    }

    @Override
    public String c() {
        return VERSION.document();
    }

    @Override
    public void d(ValueWriter writer, q_2 customScalarAdapters) {
        com.bumptech.glide.d.D(writer, customScalarAdapters, this);
    }

    @Override
    public c0_2 a() {
        return new c0_2(CommentOnPostMutationAdapter.INSTANCE, false);
    }

    public String toString() {
        return "CreateCommentMutation(post_id=" + this.postId + ", message=" + this.message + ")";
    }

    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CreateCommentMutation)) return false;
        final CreateCommentMutation other = (CreateCommentMutation) o;
        final Object this$postId = this.postId;
        final Object other$postId = other.postId;
        if (this$postId == null ? other$postId != null : !this$postId.equals(other$postId)) return false;
        final Object this$message = this.message;
        final Object other$message = other.message;
        if (this$message == null ? other$message != null : !this$message.equals(other$message)) return false;
        return true;
    }

    public int hashCode() {
        // postId = "a" and message = "b" give 31 * 97 + 98 = 3105. Overflow wraps silently.
        return 31 * this.postId.hashCode() + this.message.hashCode();
    }
}
