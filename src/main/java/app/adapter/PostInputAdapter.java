/*
 * Converts a post's content, created_at and id to CreateOrUpdatePost and back; all three fields
 * are required. fromJson reads them in any order until selectName returns an index outside 0 to 2,
 * then rejects the object if any field is missing. The constructor takes created_at first, which
 * differs from the JSON name order.
 */
package app.adapter;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.privovio.godofwealth.CreateOrUpdatePost;
import java.util.List;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class PostInputAdapter implements Adapter {
    public static final PostInputAdapter INSTANCE = new PostInputAdapter();
    /**
     * fromJson's indexes follow this order: content is 0, created_at is 1 and id is 2.
     */
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"content", "created_at", "id"});

    @Override // com.apollographql.apollo3.api.Adapter
    public CreateOrUpdatePost fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws java.io.IOException {
        String str = null;
        // Kept boxed so that a missing created_at can be caught before it is unboxed.
        Long createdAt = null;
        String str2 = null;
        while (true) {
            int index = reader.selectName(RESPONSE_NAMES);
            if (index == 0) {
                str = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            } else if (index == 1) {
                createdAt = (Long) Adapters.LongAdapter.fromJson(reader, customScalarAdapters);
            } else {
                if (index != 2) {
                    // All three fields are required; a missing one throws NullPointerException
                    // rather than producing a partial post.
                    Intrinsics.checkNotNull(str);
                    Intrinsics.checkNotNull(createdAt);
                    long createdAtValue = createdAt.longValue();
                    Intrinsics.checkNotNull(str2);
                    // The argument order differs from the JSON list: createdAt comes first, then
                    // content, then id.
                    return new CreateOrUpdatePost(createdAtValue, str, str2);
                }
                str2 = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            }
        }
    }

    @Override // com.apollographql.apollo3.api.Adapter
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object item) throws java.io.IOException {
        CreateOrUpdatePost value = (CreateOrUpdatePost) item;
        writer.name("content");
        Adapter stringAdapter = Adapters.StringAdapter;
        stringAdapter.toJson(writer, customScalarAdapters, value.content);
        writer.name("created_at");
        // The primitive createdAt is boxed for LongAdapter, so it is always written as a number.
        Adapters.LongAdapter.toJson(writer, customScalarAdapters, Long.valueOf(value.createdAt));
        writer.name("id");
        stringAdapter.toJson(writer, customScalarAdapters, value.id);
    }
}
