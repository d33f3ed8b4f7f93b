/*
 * Wraps the single get_post result of a query response, which may be null, with equality and
 * hashing that follow that one value.
 */
package com.privovio.godofwealth;

import com.apollographql.apollo3.api.Query;
import kotlin.jvm.internal.Intrinsics;

public final class GetPostData2 implements Query.Data {
    public final PostData getPost;

    public GetPostData2(PostData getPost) {
        this.getPost = getPost;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GetPostData2)) {
            return false;
        }
        GetPostData2 getPostData2 = (GetPostData2) obj;
        if (!Intrinsics.areEqual(this.getPost, getPostData2.getPost)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        PostData postData = this.getPost;
        // A null post hashes to 0, so every empty response hashes alike and equals any other empty
        // one.
        return postData == null ? 0 : postData.hashCode();
    }

    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        // The label uses the response field name get_post rather than the Java field name.
        stringBuilder.append("Data(get_post=");
        stringBuilder.append(this.getPost);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
