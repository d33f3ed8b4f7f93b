/*
 * Describes the LikePost mutation for the Apollo runtime. It sends a post id together with an
 * is_like flag and parses the response into LikePostData through LikePostAdapter. document()
 * delegates to a static CompanionConfig, while id() and name() return constants. Equality and hash
 * cover both the post id and the flag.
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

import app.adapter.LikePostAdapter;
import kotlin.jvm.internal.Intrinsics;
import app.text.CompanionConfig;

public final class LikePostMutation implements Mutation<LikePostData> {

    /**
     * A shared object built with the arguments 11 and 0; document() reads it for every instance.
     */
    public static final CompanionConfig OPERATION_ID = new CompanionConfig(11, 0);

    public final String postId;

    public final boolean isLike;

    public LikePostMutation(String post_id) {
        // Refusing null here lets hashCode and the non-null StringAdapter use postId without
        // checks.
        Intrinsics.checkNotNullParameter(post_id, "post_id");

        this.postId = post_id;
        // The only constructor sets the flag to true, so every instance built by this code sends
        // is_like as true.
        this.isLike = true;
    }

   @Override
   public final Adapter<LikePostData> adapter() {
      // Each call wraps the LikePostAdapter singleton in a new unbuffered ObjectAdapter that
      // yields LikePostData.
      Adapter adapter = new ObjectAdapter(LikePostAdapter.INSTANCE, false);
      return adapter;
   }

   @Override
   public final String id() {
      // The identifier is constant, whatever the post id or flag.
      return "ffc9172b0b3cfa232aaed04d19acfa92d48c1197e9698d81d535cd5b8273d58c";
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
      writer.name("post_id");
      Adapters.StringAdapter.toJson(writer, customScalarAdapters, postId);
      // Each key is written immediately before its value, because the JSON writer attaches a value
      // to the last name given.
      writer.name("is_like");
      Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, isLike);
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
      // The flag counts as 1 or 0, added to the post hash times 31. For example post id "a" with
      // the flag true gives 97 * 31 + 1 = 3008.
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

    @Override
    public CompiledField rootField() {
        return new CompiledField.Builder("data", new ObjectType.Builder("Mutation").build()).build();
    }
}
