/*
 * Decodes a comments connection, with a totalCount and an edges list, into a CommentsConnection
 * and encodes it back. Each list element is a comment edge handled by CommentEdgeAdapter. Both the
 * list and each of its elements may be null. Neither key is required, so an empty object yields
 * CommentsConnection(null, null).
 */
package app.adapter;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.ListAdapter;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.privovio.godofwealth.CommentsConnection;

import java.util.List;

public final class TotalCountConnectionAdapter implements Adapter<CommentsConnection> {
    /**
     * Shared stateless instance.
     */
    public static final TotalCountConnectionAdapter INSTANCE;

    /**
     * Position 0 is totalCount and position 1 is edges, the reverse of the key order
     * EdgesCountedConnectionAdapter uses.
     */
    public static final List<String> TOTAL_COUNT_CONNECTION_RESPONSE_NAMES;

    @Override
    public CommentsConnection fromJson(com.apollographql.apollo3.api.json.JsonReader reader, CustomScalarAdapters customScalarAdapters) throws java.io.IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Integer num = null;
        List list = null;
        // For {"totalCount":0,"edges":[]} the indices run 0 then 1, and the result is
        // CommentsConnection(0, an empty list).
        while (true) {
            int index = reader.selectName(TOTAL_COUNT_CONNECTION_RESPONSE_NAMES);
            if (index == 0) {
                num = com.apollographql.apollo3.api.Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters);
            } else if (index != 1) {
                return new CommentsConnection(num, list);
            } else {
                // NullableAdapter allows a null list, ListAdapter reads the array, the inner
                // NullableAdapter allows null items, and ObjectAdapter opens each edge for
                // CommentEdgeAdapter.
                list = (List) new com.apollographql.apollo3.api.NullableAdapter(new com.apollographql.apollo3.api.ListAdapter(new com.apollographql.apollo3.api.NullableAdapter(new com.apollographql.apollo3.api.ObjectAdapter<>(CommentEdgeAdapter.INSTANCE, false)))).fromJson(reader, customScalarAdapters);
            }
        }
    }

    @Override
    public void toJson(com.apollographql.apollo3.api.json.JsonWriter writer, CustomScalarAdapters customScalarAdapters, CommentsConnection value) throws java.io.IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        writer.name("totalCount");
        // A null totalCount is written as JSON null.
        com.apollographql.apollo3.api.Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.totalCount);
        writer.name("edges");
        // The same adapter chain as in fromJson, so a null element is written back as a null
        // inside the array.
        new com.apollographql.apollo3.api.NullableAdapter(new com.apollographql.apollo3.api.ListAdapter(new com.apollographql.apollo3.api.NullableAdapter(new com.apollographql.apollo3.api.ObjectAdapter<>(CommentEdgeAdapter.INSTANCE, false)))).toJson(writer, customScalarAdapters, value.edges);
    }

    static {
        TotalCountConnectionAdapter totalCountConnectionAdapter = new TotalCountConnectionAdapter();
        INSTANCE = totalCountConnectionAdapter;
        TOTAL_COUNT_CONNECTION_RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"totalCount", "edges"});
    }
}
