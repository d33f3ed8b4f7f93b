/*
 * Reads and writes a paged connection as MyPosts, which holds a nullable list of nullable edges
 * and a nullable total count. Each edge goes to EdgeAdapter3 inside ObjectAdapter, so the inner
 * adapter sees only the edge's fields. No field is required: fromJson returns as soon as
 * selectName gives an index other than 0 or 1, even if neither field appeared.
 */
package app.adapter;

import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.ListAdapter;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.privovio.godofwealth.MyPosts;
import java.util.List;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import kotlin.collections.CollectionsKt;

public final class CommentConnectionAdapter implements Adapter {
    public static final CommentConnectionAdapter INSTANCE = new CommentConnectionAdapter();
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"edges", "totalCount"});

    @Override // com.apollographql.apollo3.api.Adapter
    public MyPosts fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws java.io.IOException {
        Integer num = null;
        List list = null;
        while (true) {
            int index = reader.selectName(RESPONSE_NAMES);
            if (index == 0) {
                // Read from the outside in: the whole edges value may be null; otherwise it is a
                // JSON array, and each element may itself be null or an edge object.
                list = (List) new NullableAdapter(new ListAdapter(new NullableAdapter(new ObjectAdapter(EdgeAdapter3.INSTANCE, false)))).fromJson(reader, customScalarAdapters);
            } else {
                if (index != 1) {
                    // There are no checkNotNull calls, so if neither edges nor totalCount was
                    // read, the result is MyPosts(null, null).
                    return new MyPosts(list, num);
                }
                num = (Integer) Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters);
            }
        }
    }

    @Override // com.apollographql.apollo3.api.Adapter
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object item) throws java.io.IOException {
        MyPosts value = (MyPosts) item;
        writer.name("edges");
        // Uses the same adapter chain as fromJson, so a null list and null elements are both
        // written as JSON null.
        new NullableAdapter(new ListAdapter(new NullableAdapter(new ObjectAdapter(EdgeAdapter3.INSTANCE, false)))).toJson(writer, customScalarAdapters, value.edges);
        writer.name("totalCount");
        Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.totalCount);
    }
}
