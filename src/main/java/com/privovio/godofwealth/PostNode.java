/*
 * Holds one post's full details: id, content, creation time, counts, flags and author. Equality
 * compares every field null-safely, and hashCode folds them in the same fixed order, so equal
 * posts hash alike.
 */
package com.privovio.godofwealth;

import kotlin.jvm.internal.Intrinsics;

public final class PostNode {

    public final boolean anonymous;

    public final long createdAt;

    public final PostAuthor from;

    public final String id;

    public final Boolean liked;

    public final Integer likeCount;

    public final Integer commentCount;

    public final Boolean myPost;

    public final String content;

    /**
     * The parameter order differs from the field declaration order, and likeCount and commentCount
     * are both Integer, so swapping them at a call site compiles and is stored silently.
     */
    public PostNode(String id, String content, long createdAt, Integer likeCount, Boolean liked, boolean anonymous, Boolean myPost, Integer commentCount, PostAuthor from) {
        this.id = id;
        this.content = content;
        this.createdAt = createdAt;
        this.likeCount = likeCount;
        this.liked = liked;
        this.anonymous = anonymous;
        this.myPost = myPost;
        this.commentCount = commentCount;
        this.from = from;
    }

    @Override
   public final int hashCode() {
      // id is dereferenced directly, so a null id makes hashCode throw while equals still accepts
      // it; every other nullable field adds 0 when null.
      int hash = this.id.hashCode() * 31;
      // shared helper that folds the content into the running hash
      hash = (hash + (this.content == null ? 0 : this.content.hashCode())) * 31;
      long createdAt = this.createdAt;
      Integer likeCount = this.likeCount;
      // The long is folded to an int by XOR-ing its high and low halves, like Long.hashCode. For
      // example createdAt 1 and createdAt 4294967296 both fold to 1.
      hash = ((hash + (int) (createdAt ^ createdAt >>> 32)) * 31 + (likeCount == null ? 0 : likeCount.hashCode())) * 31;
      Boolean liked = this.liked;
      hash = (hash + (liked == null ? 0 : liked.hashCode())) * 31;
      // The primitive flag adds 1 or 0, unlike the boxed Boolean fields, which add 1231 or 1237
      // through Boolean.hashCode.
      hash = (hash + (this.anonymous ? 1 : 0)) * 31;
      Boolean myPost = this.myPost;
      hash = (hash + (myPost == null ? 0 : myPost.hashCode())) * 31;
      Integer commentCount = this.commentCount;
      hash = (hash + (commentCount == null ? 0 : commentCount.hashCode())) * 31;
      PostAuthor from = this.from;
      // from is folded last and without a trailing * 31, mirroring the last check in equals.
      return hash + (from != null ? from.hashCode() : 0);
   }

    @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof PostNode)) {
         return false;
      } else {
         PostNode other = (PostNode)o;
         if (!Intrinsics.areEqual(this.id, other.id)) {
            return false;
         } else if (!Intrinsics.areEqual(this.content, other.content)) {
            return false;
         } else if (this.createdAt != other.createdAt) {
            return false;
         } else if (!Intrinsics.areEqual(this.likeCount, other.likeCount)) {
            return false;
         } else if (!Intrinsics.areEqual(this.liked, other.liked)) {
            return false;
         } else if (this.anonymous != other.anonymous) {
            return false;
         } else if (!Intrinsics.areEqual(this.myPost, other.myPost)) {
            return false;
         } else if (!Intrinsics.areEqual(this.commentCount, other.commentCount)) {
            return false;
         } else if (!Intrinsics.areEqual(this.from, other.from)) {
            return false;
         } else {
            return true;
         }
      }
   }

    @Override
   public final String toString() {
      return "Node(id=" + this.id + ", content=" + this.content + ", created_at=" + this.createdAt + ", like_count=" + this.likeCount + ", liked=" + this.liked + ", anonymous=" + this.anonymous + ", my_post=" + this.myPost + ", comment_count=" + this.commentCount + ", from=" + this.from + ")";
   }
}
