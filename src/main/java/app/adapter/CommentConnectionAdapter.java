package app.adapter;

import com.apollographql.apollo3.api.a_2;
import com.apollographql.apollo3.api.c0_2;
import com.apollographql.apollo3.api.d;
import com.apollographql.apollo3.api.q_2;
import com.privovio.godofwealth.MyPosts;
import java.util.List;
import json.JsonReader;
import json.JsonWriter;
import util.ListUtils;

public final class CommentConnectionAdapter implements a_2 {
    public static final CommentConnectionAdapter INSTANCE = new CommentConnectionAdapter();
    /**
     * "edges" is index 0 and "totalCount" index 1, matching the branches below.
     */
    public static final List<String> RESPONSE_NAMES = ListUtils.listOf(new String[]{"edges", "totalCount"});

    @Override // com.apollographql.apollo3.api.a_2
    public MyPosts i(JsonReader reader, q_2 customScalarAdapters) {
        Integer num = null;
        List list = null;
        while (true) {
            int index = reader.selectName(RESPONSE_NAMES);
            if (index == 0) {
                list = (List) d.b(d.a(d.b(new c0_2(EdgeAdapter3.INSTANCE, false)))).i(reader, customScalarAdapters);
            } else {
                // Any other index ends the object; nothing is checked, so an empty object yields
                // MyPosts(null, null).
                if (index != 1) {
                    return new MyPosts(list, num);
                }
                num = (Integer) d.g.i(reader, customScalarAdapters);
            }
        }
    }

    @Override // com.apollographql.apollo3.api.a_2
    public void l(JsonWriter writer, q_2 customScalarAdapters, Object item) {
        MyPosts value = (MyPosts) item;
        writer.name("edges");
        d.b(d.a(d.b(new c0_2(EdgeAdapter3.INSTANCE, false)))).l(writer, customScalarAdapters, value.edges);
        writer.name("totalCount");
        d.g.l(writer, customScalarAdapters, value.totalCount);
    }
}
