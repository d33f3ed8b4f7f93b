/*
 * Wraps the nullable like_comment Boolean from a mutation response as Apollo mutation data.
 */
package com.privovio.godofwealth;

import com.apollographql.apollo3.api.Mutation;

import java.util.Objects;

public final class LikeCommentData implements Mutation.Data {
    public final Boolean likeComment;

    public LikeCommentData(Boolean likeComment) {
        this.likeComment = likeComment;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof LikeCommentData)) return false;
        LikeCommentData otherData = (LikeCommentData) other;
        if (!Objects.equals(likeComment, otherData.likeComment)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // A null value hashes to 0; otherwise Boolean.hashCode is used, which gives 1231 for true
        // and 1237 for false.
        return likeComment == null ? 0 : likeComment.hashCode();
    }

    @Override
    public String toString() {
        // The label is the response field name like_comment.
        return "Data(like_comment=" + likeComment + ")";
    }
}
