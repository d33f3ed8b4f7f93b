package com.privovio.godofwealth;

import app.adapter.LikePostAdapter;
import json.JsonOutput;
import kotlin.jvm.internal.Intrinsics;
import likes.LikePostVariables;
import app.text.CompanionConfig;

/**
 * Like request for one post. The only constructor fixes isLike to true, so every instance sends a
 * like.
 */
public final class LikePostMutation implements com.apollographql.apollo3.api.a0_2 {

    public static final CompanionConfig OPERATION_ID = new CompanionConfig(11, 0);

    public final String postId;

    public final boolean isLike;

    public LikePostMutation(String post_id) {
        // post_id must be non-null. A null fails here rather than later in hashCode.
        Intrinsics.checkNotNullParameter(post_id, "post_id");

        this.postId = post_id;
        this.isLike = true;
    }

   @Override
   public final com.apollographql.apollo3.api.c0_2 a() {
      com.apollographql.apollo3.api.c0_2 adapter = new com.apollographql.apollo3.api.c0_2(LikePostAdapter.INSTANCE, false);
      return adapter;
   }

   /**
    * Returns the same fixed hex string for every instance, whatever post_id holds.
    */
   @Override
   public final String b() {
      return "ffc9172b0b3cfa232aaed04d19acfa92d48c1197e9698d81d535cd5b8273d58c";
   }

   @Override
   public final String c() {
      return OPERATION_ID.operationId();
   }

   /**
    * Only the adapters argument is checked before the writer, the adapters and this instance go to
    * LikePostVariables.serialize.
    */
   @Override
   public final void d(JsonOutput writer, com.apollographql.apollo3.api.q_2 customScalarAdapters) {
      Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
      LikePostVariables.serialize(writer, customScalarAdapters, this);
   }

    @Override
    public final boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof LikePostMutation)) {
         return false;
      } else {
         LikePostMutation other = (LikePostMutation)o;
         if (!Intrinsics.areEqual(this.postId, other.postId)) {
            return false;
         } else if (this.isLike != other.isLike) {
            return false;
         } else {
            return true;
         }
      }
   }

    @Override
    public final int hashCode() {
      int postHash = this.postId.hashCode();
      // Because isLike is always true, this always equals postHash * 31 + 1.
      return (this.isLike ? 1 : 0) + postHash * 31;
   }

   @Override
   public final String name() {
      return "LikePost";
   }

    @Override
    public final String toString() {
      return "LikePostMutation(post_id=" + this.postId + ", is_like=" + this.isLike + ")";
   }
}
