package com.privovio.godofwealth;

import com.apollographql.apollo3.api.AdapterDefaults;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.Query;
import fi.SharedAdapter;
import app.adapter.GetPostQueryAdapter;
import j4.VariablesAdapter;
import app.text.LunarDataMapper;
import kotlin.jvm.internal.Intrinsics;
import z.JsonOutput;

/**
 * Apollo query for one page of a post's comments. Two queries are equal only when postId, after
 * and first all match.
 */
public final class GetPostCommentQuery implements Query<GetPostData> {

    /**
     * Shared by every instance. document() delegates to it, so the query text never depends on
     * postId, after or first.
     */
    public static final LunarDataMapper defaultPagination = new LunarDataMapper(10, 0);
    public final String postId;
    public final String after;
    public final int first;

    /**
     * post_id and after must be non-null. first is not range-checked.
     */
    public GetPostCommentQuery(int first, String post_id, String after) {
        Intrinsics.checkNotNullParameter(post_id, "post_id");
        Intrinsics.checkNotNullParameter(after, "after");
        this.postId = post_id;
        this.after = after;
        this.first = first;
    }

    @Override
    public ObjectAdapter adapter() {
        GetPostQueryAdapter dataAdapter = GetPostQueryAdapter.INSTANCE;
        SharedAdapter sharedAdapter = AdapterDefaults.shared;
        return new ObjectAdapter(dataAdapter, false);
    }

    @Override
    public String id() {
        // Fixed operation id that Apollo pairs with document(). Change the two together.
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
    public void serializeVariables(JsonOutput writer, CustomScalarAdapters customScalarAdapters) {
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        // Delegates writing the variables to VariablesAdapter, which receives this query instance.
        VariablesAdapter.serialize(writer, customScalarAdapters, this);
    }

    public int hashCode() {
        // Folds postId first, then after, then adds first. These are the same fields that equals
        // compares.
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
}
