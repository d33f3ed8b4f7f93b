/*
 * Reads and writes the "get_board" response field as BoardData, handing the board object itself to
 * UserAdapter wrapped in ObjectAdapter and NullableAdapter. A JSON null or an absent field gives
 * BoardData with a null board.
 */
package app.adapter;

import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import com.privovio.godofwealth.BoardData;
import com.privovio.godofwealth.BoardWithMyPosts;
import kotlin.collections.CollectionsKt;

import java.util.List;

public final class BoardQueryAdapter implements Adapter {
    public static final BoardQueryAdapter INSTANCE = new BoardQueryAdapter();
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("get_board");

    @Override
    public Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws java.io.IOException {
        BoardWithMyPosts boardWithMyPosts = null;
        // The loop runs while the next name is get_board (index 0) and stops at the first other
        // index; a repeated get_board keeps the last value.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            // ObjectAdapter begins and ends the board object around UserAdapter, and
            // NullableAdapter returns null for a JSON null without calling it.
            boardWithMyPosts = (BoardWithMyPosts) new NullableAdapter(new ObjectAdapter(UserAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
        }
        return new BoardData(boardWithMyPosts);
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object obj) throws java.io.IOException {
        BoardData value = (BoardData) obj;
        writer.name("get_board");
        // The same adapter chain as in fromJson, so a null board is written as JSON null.
        new NullableAdapter(new ObjectAdapter(UserAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.board);
    }
}
