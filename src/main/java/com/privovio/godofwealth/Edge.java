/*
 * Immutable pagination edge that pairs a cursor string with a PostNode, with equality over both.
 */
package com.privovio.godofwealth;

import java.util.Objects;

public final class Edge {
    public final String cursor;
    public final PostNode node;

    public Edge(String cursor, PostNode node) {
        this.cursor = cursor;
        this.node = node;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Edge)) return false;

        Edge otherEdge = (Edge) other;
        if (!Objects.equals(cursor, otherEdge.cursor)) return false;
        if (!Objects.equals(node, otherEdge.node)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // cursor must be non-null for hashing, while a null node contributes 0.
        int result = cursor.hashCode();
        result = 31 * result + (node == null ? 0 : node.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "Edge(cursor=" + cursor + ", node=" + node + ")";
    }
}
