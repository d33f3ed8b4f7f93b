/*
 * Carries the delete-post mutation's result as Apollo Mutation.Data: a nullable Boolean. Equality
 * and hash are defined on that value alone.
 */
package com.privovio.godofwealth;

import kotlin.jvm.internal.Intrinsics;

public final class DeletePostData implements com.apollographql.apollo3.api.Mutation.Data {

    public final Boolean deletePost;

    public DeletePostData(Boolean deletePost) {
        this.deletePost = deletePost;
    }

    @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof DeletePostData)) {
         return false;
      } else {
         DeletePostData other = (DeletePostData)o;
         if (!Intrinsics.areEqual(this.deletePost, other.deletePost)) {
            return false;
         } else {
            return true;
         }
      }
   }

    @Override
   public final int hashCode() {
      Boolean deletePost = this.deletePost;
      int hash;
      // null hashes to 0, and true and false hash to 1231 and 1237 through Boolean.hashCode, so
      // all three states stay distinct.
      if (deletePost == null) {
         hash = 0;
      } else {
         hash = deletePost.hashCode();
      }

      return hash;
   }

    @Override
   public final String toString() {
      return "Data(delete_post=" + this.deletePost + ")";
   }
}
