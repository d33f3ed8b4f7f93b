/*
 * Edge that pairs a cursor string with a MessageNode that may be null; equality compares the
 * cursor and then the node, and hashing mixes them in that same order.
 */
package com.privovio.godofwealth;

import kotlin.jvm.internal.Intrinsics;

public final class NodeEdge {
    public final String cursor;
    public final MessageNode node;

    public NodeEdge(String cursor, MessageNode node) {
        this.cursor = cursor;
        this.node = node;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NodeEdge)) {
            return false;
        }
        NodeEdge other = (NodeEdge) obj;
        if (!Intrinsics.areEqual(this.cursor, other.cursor)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.node, other.node)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i = 0;
        // cursor is hashed directly and node counts as 0 when null: h(cursor)*31 + h(node), so
        // cursor "a" with a null node gives 3007.
        int hashCode = this.cursor.hashCode() * 31;
        MessageNode node = this.node;
        if (node != null) {
            i = node.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public final String toString() {
        return "Edge(cursor=" + this.cursor + ", node=" + this.node + ")";
    }
}
