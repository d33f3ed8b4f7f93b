/*
 * Converts a board object with the keys name, id and trends into a BoardWithTrends and back. It
 * has the same shape as BoardDetailAdapter, but the third field is a trends connection handled by
 * EdgesCountedConnectionAdapter. name and id must be present when reading; trends may be null or
 * missing. toJson writes the three keys in list order.
 */
package app.adapter;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.privovio.godofwealth.BoardWithTrends;
import com.privovio.godofwealth.TrendsConnection;

import java.util.List;

public final class TrendBoardAdapter implements Adapter<BoardWithTrends> {
    /**
     * Shared stateless instance, set in the static initializer before the key list.
     */
    public static final TrendBoardAdapter INSTANCE;

    /**
     * Index 0 is name, 1 is id and 2 is trends in fromJson's branches.
     */
    public static final List<String> TREND_BOARD_RESPONSE_NAMES;

    @Override
    public BoardWithTrends fromJson(com.apollographql.apollo3.api.json.JsonReader reader, CustomScalarAdapters customScalarAdapters) throws java.io.IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        TrendsConnection trendsConnection = null;
        String str = null;
        String str2 = null;
        // One key per pass; any index outside 0..2 ends the object. For {"name":"B","id":"9"} the
        // third result exits and returns BoardWithTrends("B","9",null).
        while (true) {
            int index = reader.selectName(TREND_BOARD_RESPONSE_NAMES);
            if (index != 0) {
                if (index != 1) {
                    if (index != 2) {
                        // A missing name or id throws a NullPointerException instead of building
                        // the result.
                        Intrinsics.checkNotNull(str);
                        Intrinsics.checkNotNull(str2);
                        return new BoardWithTrends(str, str2, trendsConnection);
                    }
                    // NullableAdapter handles a JSON null; otherwise ObjectAdapter opens the
                    // object for EdgesCountedConnectionAdapter and closes it afterwards.
                    trendsConnection = (TrendsConnection) new com.apollographql.apollo3.api.NullableAdapter(new com.apollographql.apollo3.api.ObjectAdapter<>(EdgesCountedConnectionAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
                } else {
                    str2 = (String) com.apollographql.apollo3.api.Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                }
            } else {
                str = (String) com.apollographql.apollo3.api.Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            }
        }
    }

    @Override
    public void toJson(com.apollographql.apollo3.api.json.JsonWriter writer, CustomScalarAdapters customScalarAdapters, BoardWithTrends value) throws java.io.IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        writer.name("name");
        // One non-null StringAdapter is reused for name and id.
        com.apollographql.apollo3.api.Adapter stringAdapter = com.apollographql.apollo3.api.Adapters.StringAdapter;
        stringAdapter.toJson(writer, customScalarAdapters, value.name);
        writer.name("id");
        stringAdapter.toJson(writer, customScalarAdapters, value.id);
        writer.name("trends");
        // A null trends value is written as JSON null.
        new com.apollographql.apollo3.api.NullableAdapter(new com.apollographql.apollo3.api.ObjectAdapter<>(EdgesCountedConnectionAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.trends);
    }

    static {
        List<String> responseNames;
        TrendBoardAdapter trendBoardAdapter = new TrendBoardAdapter();
        INSTANCE = trendBoardAdapter;
        responseNames = CollectionsKt.listOf(new String[]{"name", "id", "trends"});
        TREND_BOARD_RESPONSE_NAMES = responseNames;
    }
}
