/*
 * Describes the GetPost GraphQL query for Apollo. It carries one post id, writes it as the post_id
 * variable, reports a fixed operation id and name, and takes its document from the shared static
 * VERSION. Responses are decoded through an ObjectAdapter wrapping GetPostDataAdapter into
 * GetPostData2.
 */
package com.privovio.godofwealth;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.ObjectType;
import com.apollographql.apollo3.api.Query;
import com.apollographql.apollo3.api.json.JsonWriter;

import app.adapter.GetPostDataAdapter;
import app.text.CompanionConfig;

public final class GetPostQuery implements Query<GetPostData2> {
    /**
     * A single static instance shared by all queries of this class, so document() returns the same value
     * for every instance.
     */
    public static final CompanionConfig VERSION = new CompanionConfig(10, 0);

    /**
     * postId is non-null once constructed; equals, hashCode and the post_id variable all read it.
     */
    public final String postId;

    @Override
    public String document() {
        return VERSION.document();
    }

    public GetPostQuery(String postId) {
        if (postId == null) throw new NullPointerException("post_id == null");
        this.postId = postId;
    }

    @Override
    public String id() {
        // This operation id is fixed and does not depend on postId.
        return "d7ba4c6500f13976bdbd44ed3466c94f7afd19a642182bf796ce8bb1d5c7ea74";
    }

    @Override
    public String name() {
        return "GetPost";
    }

    @Override
    public void serializeVariables(JsonWriter writer, CustomScalarAdapters customScalarAdapters) throws java.io.IOException {
        writer.name("post_id");
        // Writes the single variable as a JSON string named post_id.
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, postId);
    }

    @Override
    public Adapter<GetPostData2> adapter() {
        // Each call builds a new wrapper around the shared GetPostDataAdapter.INSTANCE.
        return new ObjectAdapter(GetPostDataAdapter.INSTANCE, false);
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
        // The hash is the hash of postId itself, so two queries for the same post hash alike and
        // also compare equal.
        return postId.hashCode();
    }

    @Override
    public CompiledField rootField() {
        // The root field is named data and typed Query, with no arguments or selections on the
        // builder.
        return new CompiledField.Builder("data", new ObjectType.Builder("Query").build()).build();
    }
}
