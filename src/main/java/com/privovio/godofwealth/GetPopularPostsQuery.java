/*
 * Apollo query operation that asks for a number of posts from one fixed board and parses the
 * response into GetBoardData. Unlike the latest-posts query it sends no after value, so the post
 * count is its only variable input. Apollo takes the text from document(), writes board_id and
 * post_count through serializeVariables() and decodes through adapter().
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

import app.adapter.GetBoardQueryAdapter;
import app.text.CompanionConfig;
import kotlin.jvm.internal.Intrinsics;

public final class GetPopularPostsQuery implements Query<GetBoardData> {
    /**
     * Shared static helper built once at class load; document() returns the query text it
     * supplies.
     */
    public static final CompanionConfig Companion = new CompanionConfig(9, 0);
    // the board this query always reads from
    public final String boardId = "609a18246e1b7ec20540014b";
    public final int postCount;

    public GetPopularPostsQuery(int postCount) {
        this.postCount = postCount;
    }

    @Override
    public final Adapter<GetBoardData> adapter() {
        // Decoding goes to the singleton GetBoardQueryAdapter, wrapped in ObjectAdapter so it
        // reads a JSON object.
        GetBoardQueryAdapter adapter = GetBoardQueryAdapter.INSTANCE;
        return new ObjectAdapter(adapter, false);
    }

    @Override
    public final String id() {
        // Fixed operation id, independent of postCount.
        return "1ca16971c3206fb22ed626f6d7e2326c48b2a2cfcf6a0882d7ded5f1ebd21877";
    }

    @Override
    public final String document() {
        return Companion.document();
    }

    @Override
    public final void serializeVariables(JsonWriter writer, CustomScalarAdapters customScalarAdapters) throws java.io.IOException {
        // Names and order must match the variables declared in the document: board_id first, then
        // post_count, and both are written with non-null adapters.
        writer.name("board_id");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, boardId);
        writer.name("post_count");
        Adapters.IntAdapter.toJson(writer, customScalarAdapters, postCount);
    }

    @Override
    public final String name() {
        return "GetPopularPosts";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GetPopularPostsQuery)) {
            return false;
        }
        GetPopularPostsQuery other = (GetPopularPostsQuery) obj;
        // Because boardId is the same for every instance, two queries are equal exactly when their
        // post counts match.
        if (!Intrinsics.areEqual(this.boardId, other.boardId)) {
            return false;
        }
        return this.postCount == other.postCount;
    }

    @Override
    public final int hashCode() {
        // Only postCount varies between instances, so counts 10 and 11 give hashes exactly one
        // apart.
        return (this.boardId.hashCode() * 31) + this.postCount;
    }

    @Override
    public final String toString() {
        return "GetPopularPostsQuery(board_id=" + this.boardId + ", post_count=" + this.postCount + ")";
    }

    @Override
    public CompiledField rootField() {
        // Root field named data with type Query, built without arguments or sub-selections.
        return new CompiledField.Builder("data", new ObjectType.Builder("Query").build()).build();
    }
}
