package app.adapter;

import com.apollographql.apollo3.api.a_2;
import com.apollographql.apollo3.api.c0_2;
import com.apollographql.apollo3.api.d;
import com.apollographql.apollo3.api.q_2;
import com.privovio.godofwealth.PostEdge;
import com.privovio.godofwealth.PostNode2;
import java.util.List;
import json.JsonReader;
import json.JsonWriter;
import runtime.Intrinsics;
import util.ListUtils;

/**
 * Reads and writes PostEdge; cursor is required, node may be absent.
 */
public final class EdgeAdapter implements a_2 {
    public static final EdgeAdapter INSTANCE = new EdgeAdapter();
    /**
     * cursor is index 0 and node index 1, matching the branches below.
     */
    public static final List<String> RESPONSE_NAMES = ListUtils.listOf(new String[]{"cursor", "node"});

    @Override // com.apollographql.apollo3.api.a_2
    public PostEdge i(JsonReader reader, q_2 customScalarAdapters) {
        String str = null;
        PostNode2 postNode2 = null;
        while (true) {
            int index = reader.selectName(RESPONSE_NAMES);
            if (index == 0) {
                str = (String) d.a.i(reader, customScalarAdapters);
            } else {
                // Any other index ends the object; a missing cursor fails the check, while a
                // missing node stays null.
                if (index != 1) {
                    Intrinsics.checkNotNull(str);
                    return new PostEdge(str, postNode2);
                }
                postNode2 = (PostNode2) d.b(new c0_2(PostAdapter2.INSTANCE, false)).i(reader, customScalarAdapters);
            }
        }
    }

    @Override // com.apollographql.apollo3.api.a_2
    public void l(JsonWriter writer, q_2 customScalarAdapters, Object item) {
        PostEdge value = (PostEdge) item;
        writer.name("cursor");
        d.a.l(writer, customScalarAdapters, value.cursor);
        writer.name("node");
        d.b(new c0_2(PostAdapter2.INSTANCE, false)).l(writer, customScalarAdapters, value.node);
    }
}
