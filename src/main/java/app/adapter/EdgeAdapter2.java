/*
 * Converts a single edge, made of a cursor string and an optional message node, between JSON and
 * NodeEdge. The node is handled by MessageAdapter inside a NullableAdapter, with the same
 * ObjectAdapter flag in both directions. Keys are accepted in any order on read, and cursor is
 * required.
 */
package app.adapter;

import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonWriter;
import com.apollographql.apollo3.api.json.JsonReader;
import com.privovio.godofwealth.MessageNode;
import com.privovio.godofwealth.NodeEdge;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class EdgeAdapter2 implements Adapter {

    public static final EdgeAdapter2 INSTANCE = new EdgeAdapter2();
    /**
     * Position 0 is cursor and position 1 is node, as fromJson tests them.
     */
    public static final List<String> RESPONSE_FIELDS = CollectionsKt.listOf(new String[]{"cursor", "node"});

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws java.io.IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        String cursor = null;
        MessageNode node = null;
        while (true) {
            // Repeats until selectName gives a result other than 0 or 1, which finishes the edge.
            int r0 = reader.selectName(RESPONSE_FIELDS);
            if (r0 != 0) {
                if (r0 != 1) {
                    // Throws when no cursor was read, so a returned NodeEdge always has one,
                    // though node may still be null. For example, {"cursor":"a","node":null} gives
                    // NodeEdge("a", null).
                    Intrinsics.checkNotNull(cursor);
                    return new NodeEdge(cursor, node);
                }
                // This wrapper is built with true, while every other ObjectAdapter in these adapters gets
                // false. l passes true as well, and the two must keep matching.
                ObjectAdapter adapter = new ObjectAdapter(MessageAdapter.INSTANCE, true);
                node = (MessageNode) new NullableAdapter(adapter).fromJson(reader, customScalarAdapters);
            } else {
                cursor = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            }
        }
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object o) throws java.io.IOException {
        NodeEdge value = (NodeEdge) o;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        // cursor goes through the non-null string adapter and node through a NullableAdapter, so
        // both keys are always written.
        writer.name("cursor");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.cursor);
        writer.name("node");
        // Uses the same flag as the read path in fromJson.
        ObjectAdapter adapter = new ObjectAdapter(MessageAdapter.INSTANCE, true);
        new NullableAdapter(adapter).toJson(writer, customScalarAdapters, value.node);
    }
}
