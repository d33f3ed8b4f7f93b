/*
 * Reads and writes the JSON for a comment being posted as a PostComment that holds a post_id, a
 * message and an optional author. Keys may come in any order on read, while toJson always emits
 * post_id, message and from in that order. The author object is handled by MemberAdapter behind a
 * null-aware wrapper.
 */
package app.adapter;

import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonWriter;
import com.apollographql.apollo3.api.json.JsonReader;
import com.privovio.godofwealth.AuthorDetails;
import com.privovio.godofwealth.PostComment;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class CommentInputAdapter implements Adapter {

    public static final CommentInputAdapter INSTANCE = new CommentInputAdapter();
    /**
     * Positions 0, 1 and 2 in this list are what fromJson's branches test for post_id, message and
     * from.
     */
    public static final List<String> RESPONSE_FIELDS = CollectionsKt.listOf(new String[]{"post_id", "message", "from"});

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws java.io.IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        String postId = null;
        String message = null;
        AuthorDetails from = null;
        while (true) {
            // A result outside 0..2 means no listed key is left, so the collected values are
            // checked and returned.
            int r0 = reader.selectName(RESPONSE_FIELDS);
            if (r0 != 0) {
                if (r0 != 1) {
                    if (r0 != 2) {
                        // post_id and message must have appeared, but from may stay null when its
                        // key is absent or null. For example, {"message":"hi","post_id":"p9"}
                        // gives PostComment("p9", "hi", null).
                        Intrinsics.checkNotNull(postId);
                        Intrinsics.checkNotNull(message);
                        return new PostComment(postId, message, from);
                    }
                    // A JSON null here gives a null AuthorDetails without calling MemberAdapter.
                    from = (AuthorDetails) new NullableAdapter(new ObjectAdapter(MemberAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
                } else {
                    message = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                }
            } else {
                postId = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            }
        }
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object o) throws java.io.IOException {
        PostComment value = (PostComment) o;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        writer.name("post_id");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.postId);
        writer.name("message");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.message);
        writer.name("from");
        // Written even when value.from is null, in which case it appears as JSON null.
        new NullableAdapter(new ObjectAdapter(MemberAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.from);
    }
}
