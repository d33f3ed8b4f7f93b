/*
 * Describes the DeleteComment mutation for the Apollo runtime. The comment id given at
 * construction is the only variable and is written as "comment_id". The response is parsed into
 * DeleteCommentData by DeleteCommentMutationAdapter. document() returns the text from the static
 * LunarDataMapper held in OPERATION_ID, while id() and name() are constants. Equality and hash
 * depend only on the comment id.
 */
package com.privovio.godofwealth;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CompiledField;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.ObjectType;
import com.apollographql.apollo3.api.Mutation;
import com.apollographql.apollo3.api.json.JsonWriter;

import app.adapter.DeleteCommentMutationAdapter;
import kotlin.jvm.internal.Intrinsics;
import app.text.LunarDataMapper;

public final class DeleteCommentMutation implements Mutation<DeleteCommentData> {
    /**
     * Built once with the arguments 7 and 0 and shared by every instance; document() delegates to
     * it.
     */
    public static final LunarDataMapper OPERATION_ID = new LunarDataMapper(7, 0);

    public final String commentId;

    public DeleteCommentMutation(String comment_id) {
        // Rejecting null here is what allows hashCode and the non-null StringAdapter in
        // serializeVariables to use commentId directly.
        Intrinsics.checkNotNullParameter(comment_id, "comment_id");

        this.commentId = comment_id;
    }

   @Override
   public final Adapter<DeleteCommentData> adapter() {
      // Each call wraps the DeleteCommentMutationAdapter singleton in a new unbuffered
      // ObjectAdapter that yields DeleteCommentData.
      Adapter adapter = new ObjectAdapter(DeleteCommentMutationAdapter.INSTANCE, false);
      return adapter;
   }

   @Override
   public final String id() {
      // The identifier is constant, so it is the same for every comment id.
      return "79805bba9ff131281aa9e7a77c778ebb1dacb49a7abc20303719aa433770da23";
   }

   @Override
   public final String document() {
      return OPERATION_ID.operationId();
   }

   /**
    * Only the adapters argument is checked before the variables are written.
    */
   @Override
   public final void serializeVariables(JsonWriter writer, CustomScalarAdapters customScalarAdapters) throws java.io.IOException {
      Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
      // Writing the key first is required, since the JSON writer places the following value under
      // the last name written.
      writer.name("comment_id");
      // The non-null StringAdapter is used because the constructor guarantees commentId is never
      // null.
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, commentId);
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
      // The hash is derived from commentId only, matching equals, which compares no other field.
      return this.commentId.hashCode();
   }

    @Override
    public CompiledField rootField() {
        return new CompiledField.Builder("data", new ObjectType.Builder("Mutation").build()).build();
    }
}
