/*
 * Describes the GetMyPosts query for the Apollo runtime. It pages through one board's posts using
 * a page size and an "after" cursor. serializeVariables writes board_id, post_count and after in
 * that order, and the response is parsed into BoardData by BoardQueryAdapter. document() delegates
 * to a shared static LunarDataMapper, and id() and name() are constants. Equality and hash cover
 * all three variables.
 */
package com.privovio.godofwealth;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.ObjectType;
import com.apollographql.apollo3.api.Query;
import com.apollographql.apollo3.api.json.JsonWriter;

import app.adapter.BoardQueryAdapter;
import kotlin.jvm.internal.Intrinsics;
import app.text.LunarDataMapper;

public final class GetMyPostsQuery implements Query<BoardData> {
    /**
     * Built once with the arguments 9 and 0; every instance's document() reads from it.
     */
    public static final LunarDataMapper OPERATION_ID = new LunarDataMapper(9, 0);

    public final String boardId;

    public final int postCount;

    public final String after;

    public GetMyPostsQuery(int postCount, String after) {
        // A null cursor is rejected, so after always holds a string even though it is later
        // written with the nullable string adapter.
        Intrinsics.checkNotNullParameter(after, "after");

        // always queries the same fixed board
        this.boardId = "609a18246e1b7ec20540014b";
        // postCount is stored without a range check, so zero or a negative count is sent to the
        // server as given.
        this.postCount = postCount;
        this.after = after;
    }

    @Override
   public final Adapter<BoardData> adapter() {
      // Each call builds a new unbuffered ObjectAdapter around the shared BoardQueryAdapter,
      // producing BoardData.
      Adapter adapter = new ObjectAdapter(BoardQueryAdapter.INSTANCE, false);
      return adapter;
   }

    @Override
   public final String id() {
      return "ad324900248e2c683fd408eff38a327d31e53479ababc3e9c00edf697ce8837d";
   }

    @Override
   public final String document() {
      return OPERATION_ID.operationId();
   }

    @Override
   public final void serializeVariables(JsonWriter writer, CustomScalarAdapters customScalarAdapters) throws java.io.IOException {
      Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
      writer.name("board_id");
      // boardId is set only by the constructor, so this value is identical for every query
      // instance.
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, boardId);
      writer.name("post_count");
      Adapters.IntAdapter.toJson(writer, customScalarAdapters, postCount);
      writer.name("after");
      // The nullable adapter also accepts a non-null value, which is all this field can hold given
      // the constructor check.
      Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, after);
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

   @Override
   public final int hashCode() {
      // Folds boardId, then postCount, then after: (boardId hash * 31 + postCount) * 31 + after
      // hash. For example, with a board hash of B, count 10 and cursor "a" the result is (B * 31 +
      // 10) * 31 + 97.
      return this.after.hashCode() + (this.boardId.hashCode() * 31 + this.postCount) * 31;
   }

    @Override
    public CompiledField rootField() {
        return new CompiledField.Builder("data", new ObjectType.Builder("Query").build()).build();
    }
}
