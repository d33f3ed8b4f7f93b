/*
 * Pairs an optional total count with a list of edges, the value GetPostResult holds as its
 * comments; equality and hashing cover both, and a List compares element by element.
 */
package com.privovio.godofwealth;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class CommentsConnection {
    public final List edges;
    public final Integer totalCount;

    /**
     * totalCount comes before edges here, the reverse of the argument order in PostsConnection's
     * constructor.
     */
    public CommentsConnection(Integer totalCount, List edges) {
        this.totalCount = totalCount;
        this.edges = edges;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CommentsConnection)) {
            return false;
        }
        CommentsConnection other = (CommentsConnection) obj;
        if (!Intrinsics.areEqual(this.totalCount, other.totalCount)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.edges, other.edges)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Integer totalCount = this.totalCount;
        int i = 0;
        // Hash is h(totalCount)*31 + h(edges) with nulls as 0; totalCount 3 with a null list gives
        // 93.
        int hashCode = (totalCount == null ? 0 : totalCount.hashCode()) * 31;
        List edges = this.edges;
        if (edges != null) {
            i = edges.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public final String toString() {
        return "Comments(totalCount=" + this.totalCount + ", edges=" + this.edges + ")";
    }
}
