/*
 * Carries the result of the create-or-update post mutation as Apollo Mutation.Data, so it can be
 * the typed response of CreatePostMutation. Its equality and hash depend only on the single
 * wrapped CreateOrUpdatePost, which may be null.
 */
package com.privovio.godofwealth;

import kotlin.jvm.internal.Intrinsics;

public final class CreateOrUpdatePostData implements com.apollographql.apollo3.api.Mutation.Data {

    public final CreateOrUpdatePost createOrUpdatePost;

    public CreateOrUpdatePostData(CreateOrUpdatePost createOrUpdatePost) {
        this.createOrUpdatePost = createOrUpdatePost;
    }

    @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      }

      if (!(o instanceof CreateOrUpdatePostData)) {
         return false;
      }

      CreateOrUpdatePostData other = (CreateOrUpdatePostData)o;
      // Equality depends on this one field alone, so two responses wrapping equal posts are
      // interchangeable.
      if (!Intrinsics.areEqual(this.createOrUpdatePost, other.createOrUpdatePost)) {
         return false;
      } else {
         return true;
      }
   }

    @Override
   public final int hashCode() {
      CreateOrUpdatePost post = this.createOrUpdatePost;
      int hash;
      // A null result hashes to 0, so an empty response and one whose post has hash 0 land in the
      // same bucket, which equals then separates.
      if (post == null) {
         hash = 0;
      } else {
         hash = post.hashCode();
      }

      return hash;
   }

    @Override
   public final String toString() {
      return "Data(create_or_update_post=" + this.createOrUpdatePost + ")";
   }
}
