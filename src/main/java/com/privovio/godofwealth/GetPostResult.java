/*
 * Holds the CommentsConnection of a post, which may be null; equals, hashCode and toString all
 * delegate to it.
 */
package com.privovio.godofwealth;

import kotlin.jvm.internal.Intrinsics;

public final class GetPostResult {
    public final CommentsConnection comments;

    public GetPostResult(CommentsConnection comments) {
        this.comments = comments;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GetPostResult)) {
            return false;
        }
        GetPostResult other = (GetPostResult) obj;
        if (!Intrinsics.areEqual(this.comments, other.comments)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        CommentsConnection comments = this.comments;
        int i = 0;
        // Null gives 0, so a GetPostData that wraps a GetPostResult with null comments also hashes
        // to 0.
        if (comments != null) {
            i = comments.hashCode();
        }
        return i;
    }

    @Override
    public final String toString() {
        return "Get_post(comments=" + this.comments + ")";
    }
}
