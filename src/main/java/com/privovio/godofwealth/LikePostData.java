/*
 * Carries the like-post mutation's result as Apollo Mutation.Data: a Boolean that may be null.
 * Equality and hash use only that value.
 */
package com.privovio.godofwealth;

import kotlin.jvm.internal.Intrinsics;

public final class LikePostData implements com.apollographql.apollo3.api.Mutation.Data {

    public final Boolean likePost;

    public LikePostData(Boolean likePost) {
        this.likePost = likePost;
    }

    @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      }

      if (!(o instanceof LikePostData)) {
         return false;
      }

      LikePostData other = (LikePostData)o;
      if (!Intrinsics.areEqual(this.likePost, other.likePost)) {
         return false;
      } else {
         return true;
      }
   }

    @Override
   public final int hashCode() {
      Boolean likePost = this.likePost;
      int hash;
      // null hashes to 0, while true and false use Boolean.hashCode, giving 1231 and 1237.
      if (likePost == null) {
         hash = 0;
      } else {
         hash = likePost.hashCode();
      }

      return hash;
   }

    @Override
   public final String toString() {
      return "Data(like_post=" + this.likePost + ")";
   }
}
