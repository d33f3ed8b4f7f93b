package app.adapter;

import com.apollographql.apollo3.api.a_2;
import com.apollographql.apollo3.api.d;
import com.apollographql.apollo3.api.q_2;
import com.privovio.godofwealth.CreateOrUpdatePost;
import java.util.List;
import json.JsonReader;
import json.JsonWriter;
import runtime.Intrinsics;
import scalars.StringScalarAdapter;
import util.ListUtils;

/**
 * Reads and writes CreateOrUpdatePost; content, created_at and id are all required.
 */
public final class PostInputAdapter implements a_2 {
    public static final PostInputAdapter INSTANCE = new PostInputAdapter();
    /**
     * Positions map to branches: content 0, created_at 1, id 2.
     */
    public static final List<String> RESPONSE_NAMES = ListUtils.listOf(new String[]{"content", "created_at", "id"});

    @Override // com.apollographql.apollo3.api.a_2
    public CreateOrUpdatePost i(JsonReader reader, q_2 customScalarAdapters) {
        String str = null;
        Long createdAt = null;
        String str2 = null;
        while (true) {
            int index = reader.selectName(RESPONSE_NAMES);
            if (index == 0) {
                str = (String) d.a.i(reader, customScalarAdapters);
            } else if (index == 1) {
                createdAt = (Long) d.c.i(reader, customScalarAdapters);
            } else {
                // Any other index ends the object; a missing field of the three fails its check.
                if (index != 2) {
                    Intrinsics.checkNotNull(str);
                    Intrinsics.checkNotNull(createdAt);
                    long createdAtValue = createdAt.longValue();
                    Intrinsics.checkNotNull(str2);
                    // The constructor takes createdAt first, then content and id, unlike the order
                    // of the name list.
                    return new CreateOrUpdatePost(createdAtValue, str, str2);
                }
                str2 = (String) d.a.i(reader, customScalarAdapters);
            }
        }
    }

    @Override // com.apollographql.apollo3.api.a_2
    public void l(JsonWriter writer, q_2 customScalarAdapters, Object item) {
        CreateOrUpdatePost value = (CreateOrUpdatePost) item;
        writer.name("content");
        StringScalarAdapter stringAdapter = d.a;
        stringAdapter.l(writer, customScalarAdapters, value.content);
        writer.name("created_at");
        d.c.l(writer, customScalarAdapters, Long.valueOf(value.createdAt));
        writer.name("id");
        stringAdapter.l(writer, customScalarAdapters, value.id);
    }
}
