package com.privovio.godofwealth;

import app.adapter.DeletePostMutationAdapter;
import json.JsonOutput;
import kotlin.jvm.internal.Intrinsics;
import posts.DeletePostVariables;
import app.text.CompanionConfig;

/**
 * Mutation that deletes one post by id. Equality and hash depend only on post_id.
 */
public final class DeletePostMutation implements com.apollographql.apollo3.api.a0_2 {
    public static final CompanionConfig OPERATION_ID = new CompanionConfig(7, 0);

    public final String postId;

    public DeletePostMutation(String post_id) {
        // post_id must be non-null, because hashCode dereferences it with no further check.
        Intrinsics.checkNotNullParameter(post_id, "post_id");

        this.postId = post_id;
    }

   @Override
   public final com.apollographql.apollo3.api.c0_2 a() {
      com.apollographql.apollo3.api.c0_2 adapter = new com.apollographql.apollo3.api.c0_2(DeletePostMutationAdapter.INSTANCE, false);
      return adapter;
   }

   /**
    * Returns the same fixed hex string for every instance, independent of post_id.
    */
   @Override
   public final String b() {
      return "0fd4f7d9240d490d9b636fdd9603e1b4d1db382cd3057d04276a3617587eebbd";
   }

   @Override
   public final String c() {
      return OPERATION_ID.operationId();
   }

   /**
    * Only the adapters argument is checked before the writer, the adapters and this instance go to
    * DeletePostVariables.serialize.
    */
   @Override
   public final void d(JsonOutput writer, com.apollographql.apollo3.api.q_2 customScalarAdapters) {
      Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
      DeletePostVariables.serialize(writer, customScalarAdapters, this);
   }

   @Override
   public final String name() {
      return "DeletePost";
   }

    @Override
    public final String toString() {
      return new StringBuilder("DeletePostMutation(post_id=").append(this.postId).append(")").toString();
   }

    @Override
    public final boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof DeletePostMutation)) {
         return false;
      } else {
         DeletePostMutation other = (DeletePostMutation)o;
         if (!Intrinsics.areEqual(this.postId, other.postId)) {
            return false;
         } else {
            return true;
         }
      }
   }

    @Override
    public final int hashCode() {
      return this.postId.hashCode();
   }
}
