/*
 * Holds a list of edges and an optional total count, the value BoardPayload keeps as its posts;
 * equality and hashing cover both fields, and the List compares element by element.
 */
package com.privovio.godofwealth;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class PostsConnection {
    public final List edges;
    public final Integer totalCount;

    /**
     * Takes edges first, the reverse of the argument order in CommentsConnection's constructor.
     */
    public PostsConnection(List edges, Integer totalCount) {
        this.edges = edges;
        this.totalCount = totalCount;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PostsConnection)) {
            return false;
        }
        PostsConnection other = (PostsConnection) obj;
        if (!Intrinsics.areEqual(this.edges, other.edges)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.totalCount, other.totalCount)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        List edges = this.edges;
        int i = 0;
        // Hash is h(edges)*31 + h(totalCount) with nulls as 0; an empty list (hash 1) with
        // totalCount 0 gives 31.
        int hashCode = (edges == null ? 0 : edges.hashCode()) * 31;
        Integer totalCount = this.totalCount;
        if (totalCount != null) {
            i = totalCount.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public final String toString() {
        return "Posts(edges=" + this.edges + ", totalCount=" + this.totalCount + ")";
    }
}
