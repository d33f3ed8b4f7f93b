/*
 * Carries the delete-comment mutation's result as Apollo Mutation.Data: a Boolean that may be
 * null. Equality and hash depend on that value alone.
 */
package com.privovio.godofwealth;

import kotlin.jvm.internal.Intrinsics;

public final class DeleteCommentData implements com.apollographql.apollo3.api.Mutation.Data {

    public final Boolean deleteComment;

    public DeleteCommentData(Boolean deleteComment) {
        this.deleteComment = deleteComment;
    }

    @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      }

      if (!(o instanceof DeleteCommentData)) {
         return false;
      }

      DeleteCommentData other = (DeleteCommentData)o;
      if (!Intrinsics.areEqual(this.deleteComment, other.deleteComment)) {
         return false;
      } else {
         return true;
      }
   }

    @Override
   public final int hashCode() {
      Boolean deleteComment = this.deleteComment;
      int hash;
      // A null result hashes to 0, while true and false use Boolean.hashCode, 1231 and 1237
      // respectively, so the three possible states all hash differently.
      if (deleteComment == null) {
         hash = 0;
      } else {
         hash = deleteComment.hashCode();
      }

      return hash;
   }

    @Override
   public final String toString() {
      return "Data(delete_comment=" + this.deleteComment + ")";
   }
}
