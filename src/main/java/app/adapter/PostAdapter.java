package app.adapter;

import com.apollographql.apollo3.api.a_2;
import com.apollographql.apollo3.api.b0_2;
import com.apollographql.apollo3.api.c0_2;
import com.apollographql.apollo3.api.d;
import com.apollographql.apollo3.api.q_2;
import com.privovio.godofwealth.PostAuthor;
import com.privovio.godofwealth.PostNode;
import java.util.List;
import json.JsonReader;
import json.JsonWriter;
import runtime.Intrinsics;
import scalars.StringScalarAdapter;
import util.ListUtils;

/**
 * Reads and writes PostNode; id, content, created_at and anonymous are required, the rest may be
 * absent.
 */
public final class PostAdapter implements a_2 {
    public static final PostAdapter INSTANCE = new PostAdapter();
    /**
     * Each position is the matching case below, e.g. "comment_count" is 7; the constructor takes
     * the fields in this same order.
     */
    public static final List<String> RESPONSE_NAMES = ListUtils.listOf(new String[]{"id", "content", "created_at", "like_count", "liked", "anonymous", "my_post", "comment_count", "from"});

    @Override // com.apollographql.apollo3.api.a_2
    public PostNode i(JsonReader reader, q_2 customScalarAdapters) {
        String str = null;
        String str2 = null;
        Long createdAt = null;
        Integer num = null;
        Boolean bool = null;
        Boolean bool2 = null;
        Boolean bool3 = null;
        Integer num2 = null;
        PostAuthor postAuthor = null;
        while (true) {
            switch (reader.selectName(RESPONSE_NAMES)) {
                case 0:
                    str = (String) d.a.i(reader, customScalarAdapters);
                    break;
                case 1:
                    str2 = (String) d.a.i(reader, customScalarAdapters);
                    break;
                case 2:
                    createdAt = (Long) d.c.i(reader, customScalarAdapters);
                    break;
                case 3:
                    num = (Integer) d.g.i(reader, customScalarAdapters);
                    break;
                case 4:
                    bool = (Boolean) d.h.i(reader, customScalarAdapters);
                    break;
                case 5:
                    // anonymous goes through d.d while liked and my_post use d.h; it is the only
                    // required boolean.
                    bool2 = (Boolean) d.d.i(reader, customScalarAdapters);
                    break;
                case 6:
                    bool3 = (Boolean) d.h.i(reader, customScalarAdapters);
                    break;
                case 7:
                    num2 = (Integer) d.g.i(reader, customScalarAdapters);
                    break;
                case 8:
                    postAuthor = (PostAuthor) d.b(new c0_2(AuthorAdapter2.INSTANCE, false)).i(reader, customScalarAdapters);
                    break;
                // Any index outside 0..8 ends the object; the four required fields are checked
                // here, so a missing one fails even if the rest were read.
                default:
                    Intrinsics.checkNotNull(str);
                    Intrinsics.checkNotNull(str2);
                    Intrinsics.checkNotNull(createdAt);
                    // Unboxed after its check so an absent created_at fails in the check, not in
                    // longValue.
                    long createdAtValue = createdAt.longValue();
                    Intrinsics.checkNotNull(bool2);
                    return new PostNode(str, str2, createdAtValue, num, bool, bool2.booleanValue(), bool3, num2, postAuthor);
            }
        }
    }

    @Override // com.apollographql.apollo3.api.a_2
    public void l(JsonWriter writer, q_2 customScalarAdapters, Object item) {
        PostNode value = (PostNode) item;
        writer.name("id");
        StringScalarAdapter stringAdapter = d.a;
        stringAdapter.l(writer, customScalarAdapters, value.id);
        writer.name("content");
        stringAdapter.l(writer, customScalarAdapters, value.content);
        writer.name("created_at");
        d.c.l(writer, customScalarAdapters, Long.valueOf(value.createdAt));
        writer.name("like_count");
        b0_2 intAdapter = d.g;
        intAdapter.l(writer, customScalarAdapters, value.likeCount);
        writer.name("liked");
        b0_2 booleanAdapter = d.h;
        booleanAdapter.l(writer, customScalarAdapters, value.liked);
        writer.name("anonymous");
        // Boxed because anonymous and createdAt are primitive in PostNode; the counts and other
        // flags pass through as objects and may be null.
        d.d.l(writer, customScalarAdapters, Boolean.valueOf(value.anonymous));
        writer.name("my_post");
        booleanAdapter.l(writer, customScalarAdapters, value.myPost);
        writer.name("comment_count");
        intAdapter.l(writer, customScalarAdapters, value.commentCount);
        writer.name("from");
        d.b(new c0_2(AuthorAdapter2.INSTANCE, false)).l(writer, customScalarAdapters, value.from);
    }
}
