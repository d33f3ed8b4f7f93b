/*
 * Reads and writes a post reference that carries only a required "id" string, as Post. If the
 * object ends without an id, fromJson throws NullPointerException, and if id repeats the last
 * value is kept.
 */
package app.adapter;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import com.privovio.godofwealth.Post;
import kotlin.collections.CollectionsKt;

import java.util.List;
import java.util.Objects;

public final class PostRefAdapter implements Adapter {
    public static final PostRefAdapter INSTANCE = new PostRefAdapter();
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("id");

    @Override
    public Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws java.io.IOException {
        String id = null;
        // The loop continues only while the name is id (index 0).
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            id = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
        }
        Objects.requireNonNull(id);
        return new Post(id);
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object obj) throws java.io.IOException {
        Post value = (Post) obj;
        writer.name("id");
        // The id is written with the non-null string adapter, matching how it is read.
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id);
    }
}
