/*
 * Describes the DeletePost mutation for the Apollo runtime. It sends the post id as the single
 * "post_id" variable and turns the response into DeletePostData through DeletePostMutationAdapter.
 * document() delegates to a shared static CompanionConfig, while id() and name() return constants.
 * Instances are equal when their post ids are equal.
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

import app.adapter.DeletePostMutationAdapter;
import kotlin.jvm.internal.Intrinsics;
import app.text.CompanionConfig;

public final class DeletePostMutation implements Mutation<DeletePostData> {
    /**
     * One shared instance, created with the arguments 7 and 0, supplies document() for every
     * DeletePostMutation.
     */
    public static final CompanionConfig OPERATION_ID = new CompanionConfig(7, 0);

    public final String postId;

    public DeletePostMutation(String post_id) {
        // A null post id is refused here, so hashCode and the non-null StringAdapter below can use
        // postId unchecked.
        Intrinsics.checkNotNullParameter(post_id, "post_id");

        this.postId = post_id;
    }

   @Override
   public final Adapter<DeletePostData> adapter() {
      // A new unbuffered ObjectAdapter is created around the shared DeletePostMutationAdapter on
      // each call.
      Adapter adapter = new ObjectAdapter(DeletePostMutationAdapter.INSTANCE, false);
      return adapter;
   }

   @Override
   public final String id() {
      // The identifier is constant, independent of which post is being deleted.
      return "0fd4f7d9240d490d9b636fdd9603e1b4d1db382cd3057d04276a3617587eebbd";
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
      // The key is written before its value because the JSON writer attaches each value to the
      // name written just before it.
      writer.name("post_id");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, postId);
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
      // postId is the only input to the hash, matching equals.
      return this.postId.hashCode();
   }

    @Override
    public CompiledField rootField() {
        return new CompiledField.Builder("data", new ObjectType.Builder("Mutation").build()).build();
    }
}
