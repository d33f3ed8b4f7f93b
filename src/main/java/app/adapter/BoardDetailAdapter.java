/*
 * Converts a board's JSON object into a BoardPayload and back, using the keys name, id and posts.
 * fromJson starts with the reader already inside the object, because the wrapping ObjectAdapter
 * opens and closes it. It fills one local per key as selectName matches that key, and builds the
 * payload at the first result that is not a listed key. The posts value goes to ConnectionAdapter,
 * wrapped so that a JSON null is allowed. toJson writes the same three keys in list order.
 */
package app.adapter;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.privovio.godofwealth.BoardPayload;
import com.privovio.godofwealth.PostsConnection;

import java.util.List;

public final class BoardDetailAdapter implements Adapter<BoardPayload> {
    /**
     * Single shared instance, set once in the static initializer; the adapter keeps no state
     * between calls, so one object serves every read and write.
     */
    public static final BoardDetailAdapter INSTANCE;

    /**
     * The index selectName returns is a position in this list, and fromJson maps 0 to name, 1 to
     * id and 2 to posts, so reordering the list changes which field gets each value.
     */
    public static final List<String> BOARD_DETAIL_RESPONSE_NAMES;

    @Override
    public BoardPayload fromJson(com.apollographql.apollo3.api.json.JsonReader reader, CustomScalarAdapters customScalarAdapters) throws java.io.IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        PostsConnection postsConnection = null;
        String str = null;
        String str2 = null;
        // Each pass consumes one key and its value; any index outside 0..2 ends the object. For
        // {"name":"A","id":"7","posts":null} the indices run 0, 1, 2, and the exit branch then
        // returns BoardPayload("A","7",null).
        while (true) {
            int index = reader.selectName(BOARD_DETAIL_RESPONSE_NAMES);
            if (index != 0) {
                if (index != 1) {
                    if (index != 2) {
                        // name and id are required: if either key never arrived, checkNotNull
                        // throws a NullPointerException and no payload is built. A missing posts
                        // key just leaves posts null.
                        Intrinsics.checkNotNull(str);
                        Intrinsics.checkNotNull(str2);
                        return new BoardPayload(str, str2, postsConnection);
                    }
                    // NullableAdapter returns null for a JSON null before ObjectAdapter tries to
                    // open an object; otherwise ConnectionAdapter reads the fields between the
                    // braces that ObjectAdapter consumes.
                    postsConnection = (PostsConnection) new com.apollographql.apollo3.api.NullableAdapter(new com.apollographql.apollo3.api.ObjectAdapter<>(ConnectionAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
                } else {
                    str2 = (String) com.apollographql.apollo3.api.Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                }
            } else {
                str = (String) com.apollographql.apollo3.api.Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            }
        }
    }

    @Override
    public void toJson(com.apollographql.apollo3.api.json.JsonWriter writer, CustomScalarAdapters customScalarAdapters, BoardPayload value) throws java.io.IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        writer.name("name");
        // One non-null StringAdapter is fetched once and reused for both name and id.
        com.apollographql.apollo3.api.Adapter stringAdapter = com.apollographql.apollo3.api.Adapters.StringAdapter;
        stringAdapter.toJson(writer, customScalarAdapters, value.name);
        writer.name("id");
        stringAdapter.toJson(writer, customScalarAdapters, value.id);
        writer.name("posts");
        // A null posts field comes out as JSON null through the NullableAdapter wrapper, so the
        // written form can be read back by fromJson.
        new com.apollographql.apollo3.api.NullableAdapter(new com.apollographql.apollo3.api.ObjectAdapter<>(ConnectionAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.posts);
    }

    static {
        BoardDetailAdapter boardDetailAdapter = new BoardDetailAdapter();
        INSTANCE = boardDetailAdapter;
        BOARD_DETAIL_RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"name", "id", "posts"});
    }
}
