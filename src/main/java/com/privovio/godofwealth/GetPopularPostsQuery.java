package com.privovio.godofwealth;

import app.adapter.GetBoardQueryAdapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.c0_2;
import com.apollographql.apollo3.api.d;
import com.apollographql.apollo3.api.i0_2;
import shared.BuiltinAdapter;
import app.text.CompanionConfig;
import kotlin.jvm.internal.Intrinsics;
import variables.VariablesAdapter;
import writer.ValueWriter;

/**
 * Query value identified by boardId and postCount. Since boardId is fixed, two instances differ
 * only by postCount.
 */
public final class GetPopularPostsQuery implements i0_2 {
    public static final CompanionConfig Companion = new CompanionConfig(9, 0);
    // the board this query always reads from
    public final String boardId = "609a18246e1b7ec20540014b";
    public final int postCount;

    /**
     * Only postCount comes from the caller; boardId is set by its field initializer.
     */
    public GetPopularPostsQuery(int postCount) {
        this.postCount = postCount;
    }

    @Override
    public final c0_2 a() {
        GetBoardQueryAdapter adapter = GetBoardQueryAdapter.INSTANCE;
        BuiltinAdapter builtinAdapter = d.a;
        return new c0_2(adapter, false);
    }

    @Override
    public final String b() {
        return "1ca16971c3206fb22ed626f6d7e2326c48b2a2cfcf6a0882d7ded5f1ebd21877";
    }

    @Override
    public final String c() {
        return Companion.document();
    }

    @Override
    public final void d(ValueWriter writer, CustomScalarAdapters customScalarAdapters) {
        VariablesAdapter.serialize(writer, customScalarAdapters, this);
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
        // boardId is the same constant in every instance, so this check never fails between two
        // instances of this class.
        if (!Intrinsics.areEqual(this.boardId, other.boardId)) {
            return false;
        }
        return this.postCount == other.postCount;
    }

    @Override
    public final int hashCode() {
        // postCount is added as is. With postCount 10, the result is boardId.hashCode() * 31 + 10.
        return (this.boardId.hashCode() * 31) + this.postCount;
    }

    @Override
    public final String toString() {
        return "GetPopularPostsQuery(board_id=" + this.boardId + ", post_count=" + this.postCount + ")";
    }
}
