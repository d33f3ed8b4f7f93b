/*
 * Holds a board's name and id together with its PostsConnection of posts; equality and hashing
 * cover all three fields and recurse into PostsConnection's own equals and hashCode.
 */
package com.privovio.godofwealth;

import kotlin.jvm.internal.Intrinsics;

public final class BoardPayload {
    public final String name;
    public final String id;
    public final PostsConnection posts;

    public BoardPayload(String name, String id, PostsConnection posts) {
        this.name = name;
        this.id = id;
        this.posts = posts;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BoardPayload)) {
            return false;
        }
        BoardPayload other = (BoardPayload) obj;
        if (!Intrinsics.areEqual(this.name, other.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.id, other.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.posts, other.posts)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // name is hashed directly, while id and posts count as 0 when null, giving (h(name)*31 +
        // h(id))*31 + h(posts).
        int b = (this.name.hashCode() * 31 + (this.id == null ? 0 : this.id.hashCode())) * 31;
        PostsConnection posts = this.posts;
        return b + (posts == null ? 0 : posts.hashCode());
    }

    @Override
    public final String toString() {
        // posts prints through PostsConnection.toString, so the output nests the edges list and
        // the total count.
        return "Get_board(name=" + this.name + ", id=" + this.id + ", posts=" + this.posts + ")";
    }
}
