/*
 * Describes the LikeComment GraphQL mutation for Apollo. It carries a comment id and a like flag,
 * writes them as the comment_id and is_like variables, reports a fixed operation id and name, and
 * takes its document from the static VERSION. Responses are decoded through an ObjectAdapter
 * wrapping LikeCommentAdapter into LikeCommentData.
 */
package com.privovio.godofwealth;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.ObjectType;
import com.apollographql.apollo3.api.Mutation;
import com.apollographql.apollo3.api.json.JsonWriter;

import app.adapter.LikeCommentAdapter;
import app.text.LunarDataMapper;

public final class LikeCommentMutation implements Mutation<LikeCommentData> {
    public static final LunarDataMapper VERSION = new LunarDataMapper(11, 0);

    public final String commentId;
    public final boolean isLike;

    public LikeCommentMutation(String commentId) {
        if (commentId == null) throw new NullPointerException("comment_id == null");
        this.commentId = commentId;
        // isLike is fixed to true here, so every instance built through this constructor sends
        // is_like = true.
        this.isLike = true;
    }

    @Override
    public String id() {
        // This operation id is fixed and does not vary with the variables.
        return "7c937717f06d19cf2f90662ea3ad0f53826ea021c9b28153a50ddac2f7f78d55";
    }

    @Override
    public String name() {
        return "LikeComment";
    }

    @Override
    public String document() {
        return VERSION.document();
    }

    @Override
    public void serializeVariables(JsonWriter writer, CustomScalarAdapters customScalarAdapters) throws java.io.IOException {
        // The variables are written as comment_id first and then is_like, each name followed by
        // its value.
        writer.name("comment_id");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, commentId);
        writer.name("is_like");
        Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, isLike);
    }

    @Override
    public Adapter<LikeCommentData> adapter() {
        // Each call builds a new wrapper around the shared LikeCommentAdapter.INSTANCE.
        return new ObjectAdapter(LikeCommentAdapter.INSTANCE, false);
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
        // Since the constructor always sets isLike to true, equality between constructed instances
        // depends only on commentId.
        if (this.isLike != other.isLike) return false;
        return true;
    }

    public int hashCode() {
        // Example: commentId "c" (hash 99) with isLike true gives 31 * 99 + 1 = 3070.
        return 31 * this.commentId.hashCode() + (this.isLike ? 1 : 0);
    }

    @Override
    public CompiledField rootField() {
        // The root field is named data and typed Mutation, with no arguments or selections set.
        return new CompiledField.Builder("data", new ObjectType.Builder("Mutation").build()).build();
    }
}
