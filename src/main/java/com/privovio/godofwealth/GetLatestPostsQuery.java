/*
 * Apollo query operation that asks for posts from one fixed board, with a post count chosen by the
 * caller and an optional after value. Apollo takes the query text from document(), writes the
 * variables with serializeVariables() and parses the response into GetBoardQueryData through
 * adapter(). equals and toString are built from the variables, so two instances with the same
 * count and after value describe the same request.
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

import app.adapter.GetBoardQueryAdapter2;
import app.text.LunarDataMapper;
import kotlin.jvm.internal.Intrinsics;

public final class GetLatestPostsQuery implements Query<GetBoardQueryData> {
    /**
     * Shared static helper built once at class load; document() reads the query text from it.
     */
    public static final LunarDataMapper Companion = new LunarDataMapper(8, 0);
    /**
     * May be null, which is why serializeVariables writes it with the nullable string adapter.
     */
    public final String after;
    // the board this query always reads from
    public final String boardId = "609a18246e1b7ec20540014b";
    public final int postCount;

    public GetLatestPostsQuery(int postCount, String after) {
        this.postCount = postCount;
        this.after = after;
    }

    @Override
    public final Adapter<GetBoardQueryData> adapter() {
        // Response parsing goes to the singleton GetBoardQueryAdapter2, wrapped in ObjectAdapter
        // so that it reads a JSON object.
        GetBoardQueryAdapter2 adapter = GetBoardQueryAdapter2.INSTANCE;
        return new ObjectAdapter(adapter, false);
    }

    @Override
    public final String id() {
        // Fixed operation id, the same for every instance whatever its variables.
        return "ace7dc2b6c10e0865cdf874b31aa38e1e4eb98115e761ea4d7d67389cef914a9";
    }

    @Override
    public final String document() {
        return Companion.document();
    }

    @Override
    public final void serializeVariables(JsonWriter writer, CustomScalarAdapters customScalarAdapters) throws java.io.IOException {
        // Writes the variables as name/value pairs in the order board_id, post_count, after; each
        // name must match a variable declared in the document text, and a null after is written as
        // JSON null.
        writer.name("board_id");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, boardId);
        writer.name("post_count");
        Adapters.IntAdapter.toJson(writer, customScalarAdapters, postCount);
        writer.name("after");
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, after);
    }

    @Override
    public final String name() {
        return "GetLatestPosts";
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("GetLatestPostsQuery(board_id=");
        sb.append(this.boardId);
        sb.append(", post_count=");
        sb.append(this.postCount);
        sb.append(", after=");
        return sb.append(this.after).append(")").toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GetLatestPostsQuery)) {
            return false;
        }
        GetLatestPostsQuery other = (GetLatestPostsQuery) obj;
        // boardId holds one value for every instance, so in practice equality is decided by
        // postCount and after.
        if (!Intrinsics.areEqual(this.boardId, other.boardId)) {
            return false;
        }
        if (this.postCount != other.postCount) {
            return false;
        }
        if (!Intrinsics.areEqual(this.after, other.after)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.after.hashCode() + ((this.boardId.hashCode() * 31) + this.postCount) * 31;
    }

    @Override
    public CompiledField rootField() {
        // Root field named data with type Query; no arguments or sub-selections are set here.
        return new CompiledField.Builder("data", new ObjectType.Builder("Query").build()).build();
    }
}
