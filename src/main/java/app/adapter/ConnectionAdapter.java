/*
 * Converts a paged list of posts between JSON and PostsConnection. edges is read as a list of edge
 * objects through PostEdgeAdapter, and totalCount is read as an optional integer. fromJson accepts
 * the two keys in any order and requires neither of them, while toJson writes both in list order.
 * Layers of wrapping let both the list itself and each entry in it be null.
 */
package app.adapter;

import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.ListAdapter;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonWriter;
import com.apollographql.apollo3.api.json.JsonReader;
import com.privovio.godofwealth.PostsConnection;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ConnectionAdapter implements Adapter {

    public static final ConnectionAdapter INSTANCE = new ConnectionAdapter();
    /**
     * Index 0 is edges and index 1 is totalCount, matching the switch cases in fromJson.
     */
    public static final List<String> RESPONSE_FIELDS = CollectionsKt.listOf(new String[]{
                    "edges",
                    "totalCount"
    });

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws java.io.IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");

        List edges = null;
        Integer totalCount = null;
        while (true) {
            int r0;
            r0 = reader.selectName(RESPONSE_FIELDS);
            switch (r0) {
                case 0: {
                    // The adapter is built from the inside out: ObjectAdapter reads one edge
                    // object, the inner NullableAdapter lets an entry be null, ListAdapter reads
                    // the array, and the outer NullableAdapter lets the whole edges value be null.
                    // So "edges":[{...},null] gives a two-element list whose second item is null,
                    // and "edges":null gives a null list.
                    PostEdgeAdapter postEdgeAdapter = PostEdgeAdapter.INSTANCE;
                    ObjectAdapter adapter = new ObjectAdapter(postEdgeAdapter, false);
                    Adapter nullableAdapter = new NullableAdapter(adapter);
                    Adapter listAdapter = new ListAdapter(nullableAdapter);
                    edges = (List) new NullableAdapter(listAdapter).fromJson(reader, customScalarAdapters);
                    break;

                }
                case 1: {
                    totalCount = (Integer) Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters);
                    break;
                }
                // Any other selectName result means no listed key remains, and since nothing is
                // required, {} yields PostsConnection(null, null).
                default:
                    return new PostsConnection(edges, totalCount);
            }
        }
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object o) throws java.io.IOException {
        PostsConnection value = (PostsConnection) o;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        writer.name("edges");
        // Uses the same nesting as fromJson, so the edges written here have the shape fromJson
        // expects.
        PostEdgeAdapter postEdgeAdapter = PostEdgeAdapter.INSTANCE;
        ObjectAdapter adapter = new ObjectAdapter(postEdgeAdapter, false);
        Adapter nullableAdapter = new NullableAdapter(adapter);
        Adapter listAdapter = new ListAdapter(nullableAdapter);
        new NullableAdapter(listAdapter).toJson(writer, customScalarAdapters, value.edges);
        writer.name("totalCount");
        Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.totalCount);
    }
}
