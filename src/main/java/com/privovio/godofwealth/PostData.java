/*
 * Immutable post detail from a get_post response, made of id, content, creation time, like and
 * comment counts, several flags and the author. Boxed fields may be null, while createdAt and
 * anonymous are primitives. equals and hashCode cover all ten fields in the same order.
 */
package com.privovio.godofwealth;

import java.util.Objects;

public final class PostData {
    public final String id;
    public final String content;
    public final long createdAt;
    public final Integer likeCount;
    public final Integer commentCount;
    public final Boolean liked;
    public final boolean anonymous;
    public final Boolean myPost;
    public final Boolean hide;
    public final MessageAuthor from;

    public PostData(String id, String content, long createdAt, Integer likeCount, Integer commentCount, Boolean liked, boolean anonymous, Boolean myPost, Boolean hide, MessageAuthor from) {
        this.id = id;
        this.content = content;
        this.createdAt = createdAt;
        this.likeCount = likeCount;
        this.commentCount = commentCount;
        this.liked = liked;
        this.anonymous = anonymous;
        this.myPost = myPost;
        this.hide = hide;
        this.from = from;
    }

    @Override
    public int hashCode() {
        // id and content must be non-null because they are dereferenced directly; every boxed
        // field and from is null-checked and adds 0 when null.
        int result = id.hashCode();
        result = 31 * result + content.hashCode();
        result = 31 * result + ((int) (createdAt ^ (createdAt >>> 32)));
        result = 31 * result + (likeCount == null ? 0 : likeCount.hashCode());
        result = 31 * result + (commentCount == null ? 0 : commentCount.hashCode());
        result = 31 * result + (liked == null ? 0 : liked.hashCode());
        // The primitive flag adds 1 or 0, while the boxed Booleans add 1231 for true, 1237 for
        // false and 0 for null.
        result = 31 * result + (anonymous ? 1 : 0);
        result = 31 * result + (myPost == null ? 0 : myPost.hashCode());
        result = 31 * result + (hide == null ? 0 : hide.hashCode());
        result = 31 * result + (from == null ? 0 : from.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PostData)) return false;

        PostData otherData = (PostData) other;
        if (!Objects.equals(id, otherData.id)) return false;
        if (!Objects.equals(content, otherData.content)) return false;
        if (createdAt != otherData.createdAt) return false;
        // Objects.equals compares the Integer values, so two counts of 200 match even when they
        // are separate boxed objects, where == would compare identity.
        if (!Objects.equals(likeCount, otherData.likeCount)) return false;
        if (!Objects.equals(commentCount, otherData.commentCount)) return false;
        if (!Objects.equals(liked, otherData.liked)) return false;
        if (anonymous != otherData.anonymous) return false;
        if (!Objects.equals(myPost, otherData.myPost)) return false;
        if (!Objects.equals(hide, otherData.hide)) return false;
        if (!Objects.equals(from, otherData.from)) return false;
        return true;
    }

    @Override
    public String toString() {
        // The labels use the response field names in snake_case, under the name Get_post.
        return "Get_post(id=" + id + ", content=" + content + ", created_at=" + createdAt + ", like_count=" +
                likeCount + ", comment_count=" + commentCount + ", liked=" + liked + ", anonymous=" + anonymous +
                ", my_post=" + myPost + ", hide=" + hide + ", from=" + from + ")";
    }
}
