package com.privovio.godofwealth;

import app.adapter.CreateOrUpdatePostMutationAdapter;
import input.SubmitPostRequest;
import json.JsonOutput;
import kotlin.jvm.internal.Intrinsics;
import app.text.CompanionConfig;

/**
 * Mutation that submits a whole SubmitPostRequest. Equality and hash depend only on that request
 * object.
 */
public final class CreatePostMutation implements com.apollographql.apollo3.api.a0_2 {
    public static final CompanionConfig OPERATION_ID = new CompanionConfig(6, 0);

    public final SubmitPostRequest post;

    public CreatePostMutation(SubmitPostRequest post) {
        // The request must be non-null, because hashCode calls it later without a null check.
        Intrinsics.checkNotNullParameter(post, "post");

        this.post = post;
    }

    @Override
   public final com.apollographql.apollo3.api.c0_2 a() {
      com.apollographql.apollo3.api.c0_2 adapter = new com.apollographql.apollo3.api.c0_2(CreateOrUpdatePostMutationAdapter.INSTANCE, false);
      return adapter;
   }

    /**
     * Returns one fixed hex string for every instance, whatever the request holds.
     */
    @Override
   public final String b() {
      return "dbedca5d9415e8e575dfa5113dc4fb2b8b6e627dfbb00538ff481bf0e49dd226";
   }

    @Override
   public final String c() {
      return OPERATION_ID.operationId();
   }

    /**
     * Only the adapters argument is checked here, before the writer, the adapters and this
     * instance are passed on.
     */
    @Override
   public final void d(JsonOutput writer, com.apollographql.apollo3.api.q_2 customScalarAdapters) {
      Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
      com.bumptech.glide.e.w(writer, customScalarAdapters, this);
   }

    @Override
   public final boolean equals(Object o) {
      if (this == o) {
         return true;
      } else if (!(o instanceof CreatePostMutation)) {
         return false;
      } else {
         CreatePostMutation other = (CreatePostMutation)o;
         if (!Intrinsics.areEqual(this.post, other.post)) {
            return false;
         } else {
            return true;
         }
      }
   }

    @Override
   public final int hashCode() {
      return this.post.hashCode();
   }

    @Override
   public final String name() {
      return "CreatePost";
   }

    @Override
   public final String toString() {
      return "CreatePostMutation(post=" + this.post + ")";
   }
}
