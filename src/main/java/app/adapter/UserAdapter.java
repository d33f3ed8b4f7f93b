package app.adapter;

import com.apollographql.apollo3.api.a_2;
import com.apollographql.apollo3.api.c0_2;
import com.apollographql.apollo3.api.d;
import com.apollographql.apollo3.api.q_2;
import com.privovio.godofwealth.BoardWithMyPosts;
import com.privovio.godofwealth.MyPosts;
import java.util.List;
import json.JsonReader;
import json.JsonWriter;
import runtime.Intrinsics;
import scalars.StringScalarAdapter;
import util.ListUtils;

/**
 * Reads and writes BoardWithMyPosts; name and id are required, my_posts may be absent.
 */
public final class UserAdapter implements a_2 {
    public static final UserAdapter INSTANCE = new UserAdapter();
    /**
     * selectName returns the position in this list, so "my_posts" is 2; reordering the list
     * changes which branch handles each field.
     */
    public static final List<String> RESPONSE_NAMES = ListUtils.listOf(new String[]{"name", "id", "my_posts"});

    @Override // com.apollographql.apollo3.api.a_2
    public BoardWithMyPosts i(JsonReader reader, q_2 customScalarAdapters) {
        String str = null;
        String str2 = null;
        MyPosts myPosts = null;
        while (true) {
            int index = reader.selectName(RESPONSE_NAMES);
            if (index == 0) {
                str = (String) d.a.i(reader, customScalarAdapters);
            } else if (index == 1) {
                str2 = (String) d.a.i(reader, customScalarAdapters);
            } else {
                // Any index outside 0..2 ends the object, and a missing name or id then fails the
                // checks below.
                if (index != 2) {
                    Intrinsics.checkNotNull(str);
                    Intrinsics.checkNotNull(str2);
                    return new BoardWithMyPosts(str, str2, myPosts);
                }
                myPosts = (MyPosts) d.b(new c0_2(CommentConnectionAdapter.INSTANCE, false)).i(reader, customScalarAdapters);
            }
        }
    }

    @Override // com.apollographql.apollo3.api.a_2
    public void l(JsonWriter writer, q_2 customScalarAdapters, Object item) {
        BoardWithMyPosts value = (BoardWithMyPosts) item;
        writer.name("name");
        StringScalarAdapter stringAdapter = d.a;
        stringAdapter.l(writer, customScalarAdapters, value.name);
        writer.name("id");
        stringAdapter.l(writer, customScalarAdapters, value.id);
        writer.name("my_posts");
        d.b(new c0_2(CommentConnectionAdapter.INSTANCE, false)).l(writer, customScalarAdapters, value.myPosts);
    }
}
