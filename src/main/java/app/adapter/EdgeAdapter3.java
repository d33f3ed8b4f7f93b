/*
 * Maps a connection edge JSON object, with a required "cursor" string and a nullable "node"
 * object, to an Edge and back. The node is handed to PostAdapter through ObjectAdapter and
 * NullableAdapter, so a null node gives an Edge with a null node, while a missing cursor aborts
 * the read.
 */
package app.adapter;

import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import com.privovio.godofwealth.Edge;
import com.privovio.godofwealth.PostNode;
import kotlin.collections.CollectionsKt;

import java.util.List;
import java.util.Objects;

public final class EdgeAdapter3 implements Adapter {
    public static final EdgeAdapter3 INSTANCE = new EdgeAdapter3();
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"cursor", "node"});

    @Override
    public Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws java.io.IOException {
        String cursor = null;
        PostNode postNode = null;
        while (true) {
            int index = reader.selectName(RESPONSE_NAMES);
            // Index 0 is cursor and 1 is node; any other index ends the object and builds the Edge
            // from the values seen so far, with the last value winning on repeats.
            if (index == 0) {
                cursor = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            } else if (index != 1) {
                // Throws NullPointerException if the object contained no cursor.
                Objects.requireNonNull(cursor);
                return new Edge(cursor, postNode);
            } else {
                postNode = (PostNode) new NullableAdapter(new ObjectAdapter(PostAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
            }
        }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object obj) throws java.io.IOException {
        Edge value = (Edge) obj;
        writer.name("cursor");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.cursor);
        writer.name("node");
        // A null node is written as JSON null; the cursor uses the non-nullable string adapter.
        new NullableAdapter(new ObjectAdapter(PostAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.node);
    }
}
