/*
 * Describes the CreateComment GraphQL mutation for Apollo. It carries a post id and a message,
 * writes them as the post_id and message variables, reports a fixed operation id and name, and
 * takes its document text from the static VERSION. Responses are decoded through an ObjectAdapter
 * wrapping CommentOnPostMutationAdapter into CommentOnPostData.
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

import app.adapter.CommentOnPostMutationAdapter;
import app.text.LunarDataMapper;

public final class CreateCommentMutation implements Mutation<CommentOnPostData> {
    /**
     * A single static instance shared by all mutations of this class, so document() returns the same
     * value for every instance.
     */
    public static final LunarDataMapper VERSION = new LunarDataMapper(6, 0);

    public final String postId;
    public final String message;

    public CreateCommentMutation(String postId, String message) {
        // Both variables are guaranteed non-null from here on, which lets hashCode call hashCode
        // on them without checks.
        if (postId == null) throw new NullPointerException("post_id == null");
        if (message == null) throw new NullPointerException("message == null");
        this.postId = postId;
        this.message = message;
    }

    @Override
    public String id() {
        // This operation id is fixed and is the same for every instance, whatever postId and
        // message hold.
        return "11094e623e266b6dab57d7d41fff22ae906bdec76c54003ea31c5f290fde4e21";
    }

    @Override
    public String name() {
        return "CreateComment";
    }

    @Override
    public String document() {
        return VERSION.document();
    }

    @Override
    public void serializeVariables(JsonWriter writer, CustomScalarAdapters customScalarAdapters) throws java.io.IOException {
        // Each name call must come right before the value written for it; the variables are
        // written as post_id first, then message.
        writer.name("post_id");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, postId);
        writer.name("message");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, message);
    }

    @Override
    public Adapter<CommentOnPostData> adapter() {
        // Each call builds a new wrapper around the shared CommentOnPostMutationAdapter.INSTANCE,
        // which produces CommentOnPostData.
        return new ObjectAdapter(CommentOnPostMutationAdapter.INSTANCE, false);
    }

    public String toString() {
        return "CreateCommentMutation(post_id=" + this.postId + ", message=" + this.message + ")";
    }

    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CreateCommentMutation)) return false;
        final CreateCommentMutation other = (CreateCommentMutation) o;
        final Object this$postId = this.postId;
        final Object other$postId = other.postId;
        if (this$postId == null ? other$postId != null : !this$postId.equals(other$postId)) return false;
        final Object this$message = this.message;
        final Object other$message = other.message;
        if (this$message == null ? other$message != null : !this$message.equals(other$message)) return false;
        return true;
    }

    public int hashCode() {
        // Example: postId "a" (hash 97) and message "b" (hash 98) give 31 * 97 + 98 = 3105.
        return 31 * this.postId.hashCode() + this.message.hashCode();
    }

    @Override
    public CompiledField rootField() {
        // The root field is named data and typed Mutation; the builders set no arguments or
        // selections.
        return new CompiledField.Builder("data", new ObjectType.Builder("Mutation").build()).build();
    }
}
