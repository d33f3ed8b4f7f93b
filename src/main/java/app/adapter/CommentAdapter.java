/*
 * Maps a comment object to CommentOnPost and back. created_at is a long, id and message are
 * required strings, and from is an optional nested sender parsed by AuthorAdapter. fromJson
 * collects fields in whatever order they arrive, stops at the first index outside the four listed
 * names, then checks the three required ones. toJson emits the four names in list order and wraps
 * the sender in ObjectAdapter so its braces are written; NullableAdapter turns a missing sender
 * into JSON null.
 */
package app.adapter;

import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.privovio.godofwealth.CommentOnPost;
import com.privovio.godofwealth.SenderInfo;
import java.util.List;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class CommentAdapter implements Adapter {
    public static final CommentAdapter INSTANCE = new CommentAdapter();
    /**
     * fromJson's branches for indexes 0 to 3 follow this order. Reordering the list without
     * changing the branches would put values into the wrong fields.
     */
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"created_at", "id", "message", "from"});

    @Override // com.apollographql.apollo3.api.Adapter
    public CommentOnPost fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws java.io.IOException {
        // Kept boxed so that a timestamp not yet read (null) can be told apart from a real value
        // of 0.
        Long createdAt = null;
        String str = null;
        String str2 = null;
        SenderInfo senderInfo = null;
        while (true) {
            int index = reader.selectName(RESPONSE_NAMES);
            if (index == 0) {
                createdAt = (Long) Adapters.LongAdapter.fromJson(reader, customScalarAdapters);
            } else if (index == 1) {
                str = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            } else if (index == 2) {
                str2 = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            } else {
                // Any index beyond 3 ends parsing.
                if (index != 3) {
                    // createdAt, id and message must all have been read, or checkNotNull throws
                    // NullPointerException. from may stay null.
                    Intrinsics.checkNotNull(createdAt);
                    // Unboxed here because CommentOnPost takes a primitive long.
                    long createdAtValue = createdAt.longValue();
                    Intrinsics.checkNotNull(str);
                    Intrinsics.checkNotNull(str2);
                    return new CommentOnPost(createdAtValue, str, str2, senderInfo);
                }
                // A JSON null yields a null sender rather than an error. Otherwise ObjectAdapter
                // reads the braces and AuthorAdapter reads the fields inside.
                senderInfo = (SenderInfo) new NullableAdapter(new ObjectAdapter(AuthorAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
            }
        }
    }

    @Override // com.apollographql.apollo3.api.Adapter
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object item) throws java.io.IOException {
        CommentOnPost value = (CommentOnPost) item;
        writer.name("created_at");
        // The primitive createdAt is boxed for LongAdapter, so it is never written as null.
        Adapters.LongAdapter.toJson(writer, customScalarAdapters, Long.valueOf(value.createdAt));
        writer.name("id");
        Adapter stringAdapter = Adapters.StringAdapter;
        stringAdapter.toJson(writer, customScalarAdapters, value.id);
        writer.name("message");
        stringAdapter.toJson(writer, customScalarAdapters, value.message);
        writer.name("from");
        new NullableAdapter(new ObjectAdapter(AuthorAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.from);
    }
}
