/*
 * Describes the CreatePost mutation for the Apollo runtime. It holds a SubmitPostRequest that
 * serializeVariables writes as the "post" variable, and it parses the response into
 * CreateOrUpdatePostData through CreateOrUpdatePostMutationAdapter. document() takes its text from
 * a shared static OPERATION_ID object, while id() and name() return constants. Two instances are
 * equal exactly when their post inputs are equal.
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

import app.adapter.CreateOrUpdatePostMutationAdapter;
import input.SubmitPostRequest;
import kotlin.jvm.internal.Intrinsics;
import app.text.CompanionConfig;

public final class CreatePostMutation implements Mutation<CreateOrUpdatePostData> {
    /**
     * OPERATION_ID is static and built once with the arguments 6 and 0; document() reads it on
     * every call.
     */
    public static final CompanionConfig OPERATION_ID = new CompanionConfig(6, 0);

    public final SubmitPostRequest post;

    public CreatePostMutation(SubmitPostRequest post) {
        // A null post is rejected at construction, which is what lets hashCode and
        // serializeVariables use post without their own checks.
        Intrinsics.checkNotNullParameter(post, "post");

        this.post = post;
    }

    @Override
   public final Adapter<CreateOrUpdatePostData> adapter() {
      // Each call wraps the shared CreateOrUpdatePostMutationAdapter singleton in a new unbuffered
      // ObjectAdapter.
      Adapter adapter = new ObjectAdapter(CreateOrUpdatePostMutationAdapter.INSTANCE, false);
      return adapter;
   }

    @Override
   public final String id() {
      // The identifier is a constant, the same for every instance whatever post is being sent.
      return "dbedca5d9415e8e575dfa5113dc4fb2b8b6e627dfbb00538ff481bf0e49dd226";
   }

    @Override
   public final String document() {
      return OPERATION_ID.operationId();
   }

    /**
     * Only the adapters argument is checked here, before the post input is written.
     */
    @Override
   public final void serializeVariables(JsonWriter writer, CustomScalarAdapters customScalarAdapters) throws java.io.IOException {
      Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
      // The name has to be written before post.serialize runs, because the value it writes is
      // attached to the most recent name in the enclosing JSON object.
      writer.name("post");
      post.serialize(writer, customScalarAdapters);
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
      // Hashing post alone matches equals, which compares nothing else.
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

    @Override
    public CompiledField rootField() {
        // Builds a new root field named data of type Mutation on every call, with no arguments or
        // selections attached.
        return new CompiledField.Builder("data", new ObjectType.Builder("Mutation").build()).build();
    }
}
