/*
 * Reads and writes a connection object of "edges" and "totalCount" as a MessageConnection. The
 * edges are a nullable list whose elements are themselves nullable edge objects handled by
 * EdgeAdapter2, so a null list, a null entry and a null count are all kept as null rather than
 * rejected.
 */
package app.adapter;

import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.ListAdapter;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import com.privovio.godofwealth.MessageConnection;
import kotlin.collections.CollectionsKt;

import java.util.List;

public final class PostConnectionAdapter implements Adapter {
    public static final PostConnectionAdapter INSTANCE = new PostConnectionAdapter();
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"edges", "totalCount"});

    @Override
    public Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws java.io.IOException {
        List edges = null;
        Integer totalCount = null;
        while (true) {
            int index = reader.selectName(RESPONSE_NAMES);
            // Index 0 is edges, 1 is totalCount, and any other index ends the object; on repeats
            // the last value wins.
            if (index != 0) {
                if (index == 1) {
                    totalCount = (Integer) Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters);
                } else {
                    return new MessageConnection(edges, totalCount);
                }
            } else {
                // From the outside in, the list may be null, ListAdapter reads each array element,
                // each element may be null, and ObjectAdapter opens each non-null element for
                // EdgeAdapter2; for example, an array whose first entry is null gives a list whose
                // first entry is null.
                edges = (List) new NullableAdapter(new ListAdapter(new NullableAdapter(new ObjectAdapter(EdgeAdapter2.INSTANCE, false)))).fromJson(reader, customScalarAdapters);
            }
        }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object obj) throws java.io.IOException {
        MessageConnection value = (MessageConnection) obj;
        writer.name("edges");
        // The same adapter chain is used for writing, so null entries are written back as JSON
        // null inside the array.
        new NullableAdapter(new ListAdapter(new NullableAdapter(new ObjectAdapter(EdgeAdapter2.INSTANCE, false)))).toJson(writer, customScalarAdapters, value.edges);
        writer.name("totalCount");
        Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.totalCount);
    }
}
