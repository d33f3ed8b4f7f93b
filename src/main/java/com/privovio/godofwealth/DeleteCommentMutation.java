package com.privovio.godofwealth;

import app.adapter.DeleteCommentMutationAdapter;
import comments.DeleteCommentVariables;
import json.JsonOutput;
import kotlin.jvm.internal.Intrinsics;
import app.text.LunarDataMapper;

/**
 * Mutation that deletes one comment. Identity rests only on comment_id.
 */
public final class DeleteCommentMutation implements com.apollographql.apollo3.api.a0_2 {
    public static final LunarDataMapper OPERATION_ID = new LunarDataMapper(7, 0);

    public final String commentId;

    public DeleteCommentMutation(String comment_id) {
        // comment_id must be non-null, because hashCode dereferences it with no further check.
        Intrinsics.checkNotNullParameter(comment_id, "comment_id");

        this.commentId = comment_id;
    }

   @Override
   public final com.apollographql.apollo3.api.c0_2 a() {
      com.apollographql.apollo3.api.c0_2 adapter = new com.apollographql.apollo3.api.c0_2(DeleteCommentMutationAdapter.INSTANCE, false);
      return adapter;
   }

   /**
    * Returns the same fixed hex string for every instance, regardless of comment_id.
    */
   @Override
   public final String b() {
      return "79805bba9ff131281aa9e7a77c778ebb1dacb49a7abc20303719aa433770da23";
   }

   @Override
   public final String c() {
      return OPERATION_ID.operationId();
   }

   /**
    * Only the adapters argument is checked before the writer, the adapters and this instance go to
    * DeleteCommentVariables.serialize.
    */
   @Override
   public final void d(JsonOutput writer, com.apollographql.apollo3.api.q_2 customScalarAdapters) {
      Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
      DeleteCommentVariables.serialize(writer, customScalarAdapters, this);
   }

   @Override
   public final String name() {
      return "DeleteComment";
   }

    @Override
    public final String toString() {
      return new StringBuilder("DeleteCommentMutation(comment_id=").append(this.commentId).append(")").toString();
   }

    @Override
    public final boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof DeleteCommentMutation)) {
         return false;
      } else {
         DeleteCommentMutation other = (DeleteCommentMutation)o;
         if (!Intrinsics.areEqual(this.commentId, other.commentId)) {
            return false;
         } else {
            return true;
         }
      }
   }

    @Override
    public final int hashCode() {
      return this.commentId.hashCode();
   }
}
