/*
 * Decodes a connection object with an edges list and a totalCount into a TrendsConnection, and
 * encodes it back. Each edge goes to EdgeAdapter through a nested chain of adapters: the list
 * itself may be null, and each element may be null, before any edge object is opened.
 * TrendBoardAdapter uses this adapter for its trends field. Neither key is required, so an empty
 * object gives TrendsConnection(null, null).
 */
package app.adapter;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.ListAdapter;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.privovio.godofwealth.TrendsConnection;

import java.util.List;

public final class EdgesCountedConnectionAdapter implements Adapter<TrendsConnection> {
    public static final EdgesCountedConnectionAdapter INSTANCE;

    /**
     * Position 0 is edges and position 1 is totalCount, matching the branches in fromJson.
     */
    public static final List<String> EDGES_COUNTED_CONNECTION_RESPONSE_NAMES;

    @Override
    public final TrendsConnection fromJson(com.apollographql.apollo3.api.json.JsonReader reader, CustomScalarAdapters customScalarAdapters) throws java.io.IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        List list = null;
        Integer num = null;
        // Reads keys in any order they arrive and returns at the first unmatched result. For
        // {"edges":[null],"totalCount":3} this gives a one-element list holding null, with
        // totalCount 3.
        while (true) {
            int index = reader.selectName(EDGES_COUNTED_CONNECTION_RESPONSE_NAMES);
            if (index != 0) {
                if (index != 1) {
                    // The constructor takes the list first and the count second, the reverse of
                    // the write order in toJson.
                    return new TrendsConnection(list, num);
                }
                num = (Integer) com.apollographql.apollo3.api.Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters);
            } else {
                // From the outside in: NullableAdapter allows edges to be null, ListAdapter reads
                // the array, the inner NullableAdapter allows each item to be null, and
                // ObjectAdapter opens each edge object for EdgeAdapter.
                list = (List) new com.apollographql.apollo3.api.NullableAdapter(new com.apollographql.apollo3.api.ListAdapter(new com.apollographql.apollo3.api.NullableAdapter(new com.apollographql.apollo3.api.ObjectAdapter<>(EdgeAdapter.INSTANCE, false)))).fromJson(reader, customScalarAdapters);
            }
        }
    }

    @Override
    public final void toJson(com.apollographql.apollo3.api.json.JsonWriter writer, CustomScalarAdapters customScalarAdapters, TrendsConnection value) throws java.io.IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        writer.name("edges");
        // The same chain in reverse: a null list is written as JSON null, and a null element as a
        // null inside the array.
        new com.apollographql.apollo3.api.NullableAdapter(new com.apollographql.apollo3.api.ListAdapter(new com.apollographql.apollo3.api.NullableAdapter(new com.apollographql.apollo3.api.ObjectAdapter<>(EdgeAdapter.INSTANCE, false)))).toJson(writer, customScalarAdapters, value.edges);
        writer.name("totalCount");
        // A null totalCount is written as JSON null.
        com.apollographql.apollo3.api.Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.totalCount);
    }

    static {
        EdgesCountedConnectionAdapter edgesCountedConnectionAdapter = new EdgesCountedConnectionAdapter();
        INSTANCE = edgesCountedConnectionAdapter;
        EDGES_COUNTED_CONNECTION_RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"edges", "totalCount"});
    }
}
