/*
 * Wraps the comment_on_post object from a mutation response as Apollo mutation data, with equality
 * and hashing delegated to that one nullable field.
 */
package com.privovio.godofwealth;

import com.apollographql.apollo3.api.Mutation;

import java.util.Objects;

public final class CommentOnPostData implements Mutation.Data {
    public final CommentOnPost commentOnPost;

    public CommentOnPostData(CommentOnPost commentOnPost) {
        this.commentOnPost = commentOnPost;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CommentOnPostData)) return false;
        CommentOnPostData otherData = (CommentOnPostData) other;
        if (!Objects.equals(commentOnPost, otherData.commentOnPost)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // A null comment hashes to 0, which matches equals treating two nulls as equal.
        return commentOnPost == null ? 0 : commentOnPost.hashCode();
    }

    @Override
    public String toString() {
        // The label is the response field name comment_on_post.
        return "Data(comment_on_post=" + commentOnPost + ")";
    }
}
