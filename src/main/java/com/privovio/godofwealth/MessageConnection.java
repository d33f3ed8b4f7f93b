package com.privovio.godofwealth;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds one page of messages as a raw list of edges plus an optional total count. Equality and
 * hashing cover both fields, and toString carries a Get_messages label.
 */
public final class MessageConnection {
    /**
     * Equality goes through the list's own equals, so two connections match only if their edges
     * match pairwise in the same order.
     */
    public final List edges;
    public final Integer totalCount;

    public MessageConnection(List edges, Integer totalCount) {
        this.edges = edges;
        this.totalCount = totalCount;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MessageConnection)) {
            return false;
        }
        MessageConnection messageConnection = (MessageConnection) obj;
        if (!Intrinsics.areEqual(this.edges, messageConnection.edges) || !Intrinsics.areEqual(this.totalCount, messageConnection.totalCount)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        List list = this.edges;
        int i3 = (list == null ? 0 : list.hashCode()) * 31;
        Integer num = this.totalCount;
        // A null list and a count of 5 hash to 0 * 31 + 5 = 5.
        return i3 + (num != null ? num.hashCode() : 0);
    }

    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("Get_messages(edges=");
        stringBuilder.append(this.edges);
        stringBuilder.append(", totalCount=");
        stringBuilder.append(this.totalCount);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
