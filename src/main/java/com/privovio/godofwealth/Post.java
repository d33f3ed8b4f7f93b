/*
 * Immutable post reference holding only an id, with equality by id.
 */
package com.privovio.godofwealth;

public final class Post {
    public final String id;

    public Post(String id) {
        this.id = id;
    }

    public String toString() {
        return "Post(id=" + this.id + ")";
    }

    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Post)) return false;
        final Post other = (Post) o;
        final Object this$id = this.id;
        final Object other$id = other.id;
        if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
        return true;
    }

    public int hashCode() {
        // id must be non-null here, even though equals handles a null id.
        return id.hashCode();
    }
}
