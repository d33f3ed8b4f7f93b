/*
 * Reads the data of a get_board query into GetBoardData and writes it back the same way. The board
 * object goes to TrendBoardAdapter through a nullable object wrapper. The board is optional, so an
 * absent or null get_board gives GetBoardData with a null board.
 */
package app.adapter;

import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.privovio.godofwealth.BoardWithTrends;
import com.privovio.godofwealth.GetBoardData;
import java.util.List;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import kotlin.collections.CollectionsKt;

public final class GetBoardQueryAdapter implements Adapter {
    public static final GetBoardQueryAdapter INSTANCE = new GetBoardQueryAdapter();
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("get_board");

    @Override // com.apollographql.apollo3.api.Adapter
    public GetBoardData fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws java.io.IOException {
        BoardWithTrends boardWithTrends = null;
        // Only index 0 continues the loop; a repeated get_board replaces the earlier board.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            boardWithTrends = (BoardWithTrends) new NullableAdapter(new ObjectAdapter(TrendBoardAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
        }
        return new GetBoardData(boardWithTrends);
    }

    @Override // com.apollographql.apollo3.api.Adapter
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object item) throws java.io.IOException {
        GetBoardData value = (GetBoardData) item;
        writer.name("get_board");
        // A null board is written as JSON null; otherwise ObjectAdapter writes the braces around
        // TrendBoardAdapter's fields.
        new NullableAdapter(new ObjectAdapter(TrendBoardAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.getBoard);
    }
}
