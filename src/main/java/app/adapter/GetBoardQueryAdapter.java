package app.adapter;

import com.apollographql.apollo3.api.a_2;
import com.apollographql.apollo3.api.d;
import com.apollographql.apollo3.api.q_2;
import com.privovio.godofwealth.BoardWithTrends;
import com.privovio.godofwealth.GetBoardData;
import java.util.List;
import json.JsonReader;
import json.JsonWriter;
import util.ListUtils;

public final class GetBoardQueryAdapter implements a_2 {
    public static final GetBoardQueryAdapter INSTANCE = new GetBoardQueryAdapter();
    public static final List<String> RESPONSE_NAMES = ListUtils.listOf("get_board");

    @Override // com.apollographql.apollo3.api.a_2
    public GetBoardData i(JsonReader reader, q_2 customScalarAdapters) {
        BoardWithTrends boardWithTrends = null;
        // Loops only while the next name is get_board; any other index ends the read.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            boardWithTrends = (BoardWithTrends) d.b(d.c(TrendBoardAdapter.INSTANCE, false)).i(reader, customScalarAdapters);
        }
        // An absent get_board yields GetBoardData with null instead of an error.
        return new GetBoardData(boardWithTrends);
    }

    @Override // com.apollographql.apollo3.api.a_2
    public void l(JsonWriter writer, q_2 customScalarAdapters, Object item) {
        GetBoardData value = (GetBoardData) item;
        // Only the name and value are written; the caller owns the enclosing object.
        writer.name("get_board");
        d.b(d.c(TrendBoardAdapter.INSTANCE, false)).l(writer, customScalarAdapters, value.getBoard);
    }
}
