/*
 * Edge that pairs a CommentNode with a cursor string; equality compares the node first and then
 * the cursor, and the hash follows the same order.
 */
package com.privovio.godofwealth;

import kotlin.jvm.internal.Intrinsics;

public final class PostEdge2 {
    public final CommentNode node;
    public final String cursor;

    /**
     * The node comes before the cursor here, the reverse of NodeEdge's constructor.
     */
    public PostEdge2(CommentNode commentNode, String cursor) {
        this.node = commentNode;
        this.cursor = cursor;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PostEdge2)) {
            return false;
        }
        PostEdge2 other = (PostEdge2) obj;
        if (!Intrinsics.areEqual(this.node, other.node)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cursor, other.cursor)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        CommentNode commentNode = this.node;
        // Result is h(node)*31 + h(cursor) with a null node counting as 0; node null and cursor
        // "a" give 97.
        return this.cursor.hashCode() + ((commentNode == null ? 0 : commentNode.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        return "Edge(node=" + this.node + ", cursor=" + this.cursor + ")";
    }
}
