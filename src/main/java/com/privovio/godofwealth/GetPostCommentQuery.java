/*
 * Describes one paged request for a post's comments in the Apollo runtime. The three constructor
 * values are written out as variables, the response is read by the shared GetPostQueryAdapter, and
 * the operation text, id and name are fixed. Equality and hashing use postId, after and first, so
 * two queries built from the same values are equal.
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

import app.adapter.GetPostQueryAdapter;
import app.text.LunarDataMapper;
import kotlin.jvm.internal.Intrinsics;

public final class GetPostCommentQuery implements Query<GetPostData> {

    /**
     * Shared by every instance, and document() reads its text from here, so the query text doesn't
     * depend on postId, after or first.
     */
    public static final LunarDataMapper defaultPagination = new LunarDataMapper(10, 0);
    public final String postId;
    public final String after;
    public final int first;

    /**
     * Both strings must be non-null, and a null one throws before any field is set; first is taken
     * as given, including zero or negative values.
     */
    public GetPostCommentQuery(int first, String post_id, String after) {
        Intrinsics.checkNotNullParameter(post_id, "post_id");
        Intrinsics.checkNotNullParameter(after, "after");
        this.postId = post_id;
        this.after = after;
        this.first = first;
    }

    @Override
    public Adapter<GetPostData> adapter() {
        GetPostQueryAdapter dataAdapter = GetPostQueryAdapter.INSTANCE;
        // Wraps the singleton data adapter with buffered set to false, so the wrapped adapter
        // reads the response straight from the stream.
        return new ObjectAdapter(dataAdapter, false);
    }

    @Override
    public String id() {
        return "4f9645adcef1fb291cca19073ba1053000f67d2be21920892b48aeffaf2d2464";
    }

    @Override
    public String name() {
        return "GetPostComment";
    }

    @Override
    public String document() {
        return defaultPagination.document();
    }

    @Override
    public void serializeVariables(JsonWriter writer, CustomScalarAdapters customScalarAdapters) throws java.io.IOException {
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        // Variables go out as name/value pairs in the order post_id, after, first; after uses the
        // nullable string adapter even though the constructor already requires a non-null value.
        writer.name("post_id");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, postId);
        writer.name("after");
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, after);
        writer.name("first");
        Adapters.IntAdapter.toJson(writer, customScalarAdapters, first);
    }

    public int hashCode() {
        return (this.postId.hashCode() * 31 + this.after.hashCode()) * 31 + this.first;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("GetPostCommentQuery(post_id=");
        builder.append(this.postId);
        builder.append(", after=");
        builder.append(this.after);
        builder.append(", first=");
        return builder.append(this.first).append(")").toString();
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GetPostCommentQuery)) {
            return false;
        }
        GetPostCommentQuery that = (GetPostCommentQuery)obj;
        if (!Intrinsics.areEqual(this.postId, that.postId)) {
            return false;
        } else if (!Intrinsics.areEqual(this.after, that.after)) {
            return false;
        } else {
            return this.first == that.first;
        }
    }

    @Override
    public CompiledField rootField() {
        return new CompiledField.Builder("data", new ObjectType.Builder("Query").build()).build();
    }
}
