package com.privovio.godofwealth;

import com.apollographql.apollo3.api.c0_2;
import com.apollographql.apollo3.api.i0_2;
import com.apollographql.apollo3.api.q_2;

import app.adapter.GetPostDataAdapter;
import app.text.CompanionConfig;
import json.ValueWriter;

public final class GetPostQuery implements i0_2 {
    /**
     * A single static instance shared by all queries of this class, so c() returns the same value
     * for every instance.
     */
    public static final CompanionConfig VERSION = new CompanionConfig(10, 0);

    public final String postId;

    @Override
    public String c() {
        return VERSION.document();
    }

    public GetPostQuery(String postId) {
        // Fails at construction with the variable name in the message, so later hashCode and
        // serialization never meet a null postId.
        if (postId == null) throw new NullPointerException("post_id == null");
        this.postId = postId;
    }

    @Override
    public String b() {
        // A fixed constant for this operation. Every GetPostQuery returns the same value whatever
        // its postId.
        return "d7ba4c6500f13976bdbd44ed3466c94f7afd19a642182bf796ce8bb1d5c7ea74";
    }

    @Override
    public String name() {
        return "GetPost";
    }

    @Override
    public void d(ValueWriter writer, q_2 customScalarAdapters) {
        variables.GetPostVariablesSerializer.serialize(writer, customScalarAdapters, this);
    }

    @Override
    public c0_2 a() {
        return new c0_2(GetPostDataAdapter.instance, false);
    }

    public String toString() {
        return "GetPostQuery(post_id=" + this.postId + ")";
    }

    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof GetPostQuery)) return false;
        final GetPostQuery other = (GetPostQuery) o;
        final Object this$postId = this.postId;
        final Object other$postId = other.postId;
        if (this$postId == null ? other$postId != null : !this$postId.equals(other$postId)) return false;
        return true;
    }

    public int hashCode() {
        // postId cannot be null here, because the constructor rejects it.
        return postId.hashCode();
    }
}
