package app.adapter;

import com.apollographql.apollo3.api.a_2;
import com.apollographql.apollo3.api.c0_2;
import com.apollographql.apollo3.api.d;
import com.apollographql.apollo3.api.q_2;
import com.privovio.godofwealth.CommentOnPost;
import com.privovio.godofwealth.SenderInfo;
import java.util.List;
import json.JsonReader;
import json.JsonWriter;
import runtime.Intrinsics;
import scalars.StringScalarAdapter;
import util.ListUtils;

/**
 * Reads and writes CommentOnPost; created_at, id and message are required, from may be absent.
 */
public final class CommentAdapter implements a_2 {
    public static final CommentAdapter INSTANCE = new CommentAdapter();
    /**
     * Positions here are the branch indices below, e.g. "from" is 3.
     */
    public static final List<String> RESPONSE_NAMES = ListUtils.listOf(new String[]{"created_at", "id", "message", "from"});

    @Override // com.apollographql.apollo3.api.a_2
    public CommentOnPost i(JsonReader reader, q_2 customScalarAdapters) {
        Long createdAt = null;
        String str = null;
        String str2 = null;
        SenderInfo senderInfo = null;
        while (true) {
            int index = reader.selectName(RESPONSE_NAMES);
            if (index == 0) {
                createdAt = (Long) d.c.i(reader, customScalarAdapters);
            } else if (index == 1) {
                str = (String) d.a.i(reader, customScalarAdapters);
            } else if (index == 2) {
                str2 = (String) d.a.i(reader, customScalarAdapters);
            } else {
                // Any other index ends the object; fields may arrive in any order, and a repeated
                // key keeps its last value.
                if (index != 3) {
                    // Checked before unboxing so a missing created_at fails here rather than in
                    // longValue.
                    Intrinsics.checkNotNull(createdAt);
                    long createdAtValue = createdAt.longValue();
                    Intrinsics.checkNotNull(str);
                    Intrinsics.checkNotNull(str2);
                    return new CommentOnPost(createdAtValue, str, str2, senderInfo);
                }
                senderInfo = (SenderInfo) d.b(new c0_2(AuthorAdapter.INSTANCE, false)).i(reader, customScalarAdapters);
            }
        }
    }

    @Override // com.apollographql.apollo3.api.a_2
    public void l(JsonWriter writer, q_2 customScalarAdapters, Object item) {
        CommentOnPost value = (CommentOnPost) item;
        writer.name("created_at");
        // Boxed because createdAt is held as a primitive long.
        d.c.l(writer, customScalarAdapters, Long.valueOf(value.createdAt));
        writer.name("id");
        StringScalarAdapter stringAdapter = d.a;
        stringAdapter.l(writer, customScalarAdapters, value.id);
        writer.name("message");
        stringAdapter.l(writer, customScalarAdapters, value.message);
        writer.name("from");
        d.b(new c0_2(AuthorAdapter.INSTANCE, false)).l(writer, customScalarAdapters, value.from);
    }
}
