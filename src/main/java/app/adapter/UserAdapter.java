/*
 * Converts an object with name, id and my_posts to BoardWithMyPosts and back. name and id are
 * required strings. my_posts is an optional nested connection that CommentConnectionAdapter reads
 * and writes inside an object wrapper, and that adapter in turn passes each edge to EdgeAdapter3.
 * fromJson reads the fields in any order until an index outside 0 to 2 appears, then checks the
 * two strings and returns.
 */
package app.adapter;

import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.privovio.godofwealth.BoardWithMyPosts;
import com.privovio.godofwealth.MyPosts;
import java.util.List;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class UserAdapter implements Adapter {
    public static final UserAdapter INSTANCE = new UserAdapter();
    /**
     * fromJson's indexes follow this order: name is 0, id is 1 and my_posts is 2.
     */
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"name", "id", "my_posts"});

    @Override // com.apollographql.apollo3.api.Adapter
    public BoardWithMyPosts fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws java.io.IOException {
        String str = null;
        String str2 = null;
        MyPosts myPosts = null;
        while (true) {
            int index = reader.selectName(RESPONSE_NAMES);
            if (index == 0) {
                str = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            } else if (index == 1) {
                str2 = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            } else {
                if (index != 2) {
                    // A missing name or id throws NullPointerException; my_posts may stay null.
                    Intrinsics.checkNotNull(str);
                    Intrinsics.checkNotNull(str2);
                    return new BoardWithMyPosts(str, str2, myPosts);
                }
                // A JSON null gives null posts. Otherwise ObjectAdapter reads the braces and
                // CommentConnectionAdapter reads edges and totalCount.
                myPosts = (MyPosts) new NullableAdapter(new ObjectAdapter(CommentConnectionAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
            }
        }
    }

    @Override // com.apollographql.apollo3.api.Adapter
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object item) throws java.io.IOException {
        BoardWithMyPosts value = (BoardWithMyPosts) item;
        writer.name("name");
        // One StringAdapter is reused for name and id, both required strings.
        Adapter stringAdapter = Adapters.StringAdapter;
        stringAdapter.toJson(writer, customScalarAdapters, value.name);
        writer.name("id");
        stringAdapter.toJson(writer, customScalarAdapters, value.id);
        writer.name("my_posts");
        // Uses the same wrapper chain as fromJson, so null posts are written as JSON null.
        new NullableAdapter(new ObjectAdapter(CommentConnectionAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.myPosts);
    }
}
