package com.privovio.godofwealth;

import app.adapter.BoardQueryAdapter;
import boards.MyPostsVariables;
import json.JsonOutput;
import kotlin.jvm.internal.Intrinsics;
import app.text.LunarDataMapper;

/**
 * Paged query for the caller's posts. boardId is not a parameter, so two queries can differ only
 * by postCount and after.
 */
public final class GetMyPostsQuery implements com.apollographql.apollo3.api.i0_2 {
    public static final LunarDataMapper OPERATION_ID = new LunarDataMapper(9, 0);

    public final String boardId;

    public final int postCount;

    public final String after;

    public GetMyPostsQuery(int postCount, String after) {
        // after must be non-null, because hashCode dereferences it without a further check.
        Intrinsics.checkNotNullParameter(after, "after");

        // always queries the same fixed board
        this.boardId = "609a18246e1b7ec20540014b";
        // postCount is stored as given. No range check happens here, so zero or negative values
        // pass straight through.
        this.postCount = postCount;
        this.after = after;
    }

    @Override
   public final com.apollographql.apollo3.api.c0_2 a() {
      com.apollographql.apollo3.api.c0_2 adapter = new com.apollographql.apollo3.api.c0_2(BoardQueryAdapter.INSTANCE, false);
      return adapter;
   }

    @Override
   public final String b() {
      return "ad324900248e2c683fd408eff38a327d31e53479ababc3e9c00edf697ce8837d";
   }

    @Override
   public final String c() {
      return OPERATION_ID.operationId();
   }

    @Override
   public final void d(JsonOutput writer, com.apollographql.apollo3.api.q_2 customScalarAdapters) {
      Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
      MyPostsVariables.serialize(writer, customScalarAdapters, this);
   }

    @Override
   public final String name() {
      return "GetMyPosts";
   }

    @Override
   public final String toString() {
      StringBuilder builder = (new StringBuilder("GetMyPostsQuery(board_id=")).append(this.boardId).append(", post_count=").append(this.postCount).append(", after=");
      return builder.append(this.after).append(")").toString();
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof GetMyPostsQuery)) {
         return false;
      } else {
         GetMyPostsQuery query = (GetMyPostsQuery)other;
         if (!Intrinsics.areEqual(this.boardId, query.boardId)) {
            return false;
         } else if (this.postCount != query.postCount) {
            return false;
         } else {
            return Intrinsics.areEqual(this.after, query.after);
         }
      }
   }

   /**
    * Example: with boardId hash B, postCount 10 and after "a", the result is (B * 31 + 10) * 31 +
    * 97.
    */
   @Override
   public final int hashCode() {
      return this.after.hashCode() + (this.boardId.hashCode() * 31 + this.postCount) * 31;
   }
}
