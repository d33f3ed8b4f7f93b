/*
 * Top-level response data for a post query, wrapping one possibly null GetPostResult; equality,
 * hashing and printing delegate to that single field.
 */
package com.privovio.godofwealth;

import com.apollographql.apollo3.api.Query;
import kotlin.jvm.internal.Intrinsics;

public final class GetPostData implements Query.Data {
    public final GetPostResult getPost;

    public GetPostData(GetPostResult getPost) {
        this.getPost = getPost;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GetPostData)) {
            return false;
        }
        GetPostData other = (GetPostData) obj;
        if (!Intrinsics.areEqual(this.getPost, other.getPost)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        GetPostResult getPost = this.getPost;
        int i = 0;
        // A null result hashes to 0; otherwise the result's own hash is returned unchanged, so
        // wrapping adds no extra mixing.
        if (getPost != null) {
            i = getPost.hashCode();
        }
        return i;
    }

    @Override
    public final String toString() {
        return "Data(get_post=" + this.getPost + ")";
    }
}
