/*
 * Maps a pagination edge to PostEdge: a required cursor string and an optional node parsed by
 * PostAdapter2. fromJson reads both fields in any order until an index other than 0 or 1 appears,
 * then checks the cursor. toJson writes cursor and then node, and the node goes through
 * ObjectAdapter so that its braces are written around PostAdapter2's fields.
 */
package app.adapter;

import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.privovio.godofwealth.PostEdge;
import com.privovio.godofwealth.PostNode2;
import java.util.List;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class EdgeAdapter implements Adapter {
    public static final EdgeAdapter INSTANCE = new EdgeAdapter();
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"cursor", "node"});

    @Override // com.apollographql.apollo3.api.Adapter
    public PostEdge fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws java.io.IOException {
        String str = null;
        PostNode2 postNode2 = null;
        while (true) {
            int index = reader.selectName(RESPONSE_NAMES);
            if (index == 0) {
                str = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            } else {
                if (index != 1) {
                    // A missing cursor throws NullPointerException. A missing node is allowed and
                    // stays null.
                    Intrinsics.checkNotNull(str);
                    return new PostEdge(str, postNode2);
                }
                // A JSON null node gives null; any other value must be an object, which
                // PostAdapter2 reads.
                postNode2 = (PostNode2) new NullableAdapter(new ObjectAdapter(PostAdapter2.INSTANCE, false)).fromJson(reader, customScalarAdapters);
            }
        }
    }

    @Override // com.apollographql.apollo3.api.Adapter
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object item) throws java.io.IOException {
        PostEdge value = (PostEdge) item;
        writer.name("cursor");
        // This is the non-null StringAdapter, unlike the nullable wrapper used for node.
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.cursor);
        writer.name("node");
        new NullableAdapter(new ObjectAdapter(PostAdapter2.INSTANCE, false)).toJson(writer, customScalarAdapters, value.node);
    }
}
