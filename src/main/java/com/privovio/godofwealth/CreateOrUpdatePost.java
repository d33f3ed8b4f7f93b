/*
 * Immutable post result made of content, creation time and id, with equality over all three
 * fields.
 */
package com.privovio.godofwealth;

import java.util.Objects;

public final class CreateOrUpdatePost {
    public final String content;
    public final long createdAt;
    public final String id;

    /**
     * The constructor takes createdAt first, while the fields, equals and toString put content
     * first, so callers must pass the long before the two strings.
     */
    public CreateOrUpdatePost(long createdAt, String content, String id) {
        this.content = content;
        this.createdAt = createdAt;
        this.id = id;
    }

    @Override
    public String toString() {
        return "Create_or_update_post(content=" + content + ", created_at=" + createdAt + ", id=" + id + ")";
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CreateOrUpdatePost)) return false;

        CreateOrUpdatePost otherPost = (CreateOrUpdatePost) other;
        if (!Objects.equals(content, otherPost.content)) return false;
        if (createdAt != otherPost.createdAt) return false;
        if (!Objects.equals(id, otherPost.id)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // content and id must be non-null because hashCode dereferences both; equals itself
        // accepts nulls.
        int result = content.hashCode();
        result = 31 * result + ((int) (createdAt ^ (createdAt >>> 32)));
        result = 31 * result + id.hashCode();
        return result;
    }
}
