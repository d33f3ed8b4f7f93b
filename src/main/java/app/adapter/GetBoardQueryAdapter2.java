/*
 * Top-level data adapter for a board query. The response object has one key, get_board, whose
 * value is either null or a board object read and written by BoardDetailAdapter. Reading stops at
 * the first result from selectName other than 0. A missing get_board therefore produces
 * GetBoardQueryData(null) instead of failing.
 */
package app.adapter;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.privovio.godofwealth.BoardPayload;
import com.privovio.godofwealth.GetBoardQueryData;

import java.util.List;

public final class GetBoardQueryAdapter2 implements Adapter<GetBoardQueryData> {
    /**
     * Shared stateless instance; BoardDetailAdapter is referenced through its own INSTANCE.
     */
    public static final GetBoardQueryAdapter2 INSTANCE;

    public static final List<String> GET_BOARD_RESPONSE_NAMES;

    @Override
    public GetBoardQueryData fromJson(com.apollographql.apollo3.api.json.JsonReader reader, CustomScalarAdapters customScalarAdapters) throws java.io.IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        BoardPayload boardPayload = null;
        // A repeated get_board key would overwrite the earlier value; any other result ends the
        // loop.
        while (reader.selectName(GET_BOARD_RESPONSE_NAMES) == 0) {
            // NullableAdapter turns a JSON null into null. Otherwise ObjectAdapter opens the
            // object, BoardDetailAdapter reads name, id and posts, and ObjectAdapter closes it.
            // The false flag selects unbuffered reading.
            boardPayload = (BoardPayload) new com.apollographql.apollo3.api.NullableAdapter(new com.apollographql.apollo3.api.ObjectAdapter(BoardDetailAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
        }

        return new GetBoardQueryData(boardPayload);
    }

    @Override
    public void toJson(com.apollographql.apollo3.api.json.JsonWriter writer, CustomScalarAdapters customScalarAdapters, GetBoardQueryData value) throws java.io.IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        // The written key must equal the only entry in GET_BOARD_RESPONSE_NAMES so that fromJson
        // can read this output back.
        writer.name("get_board");
        new com.apollographql.apollo3.api.NullableAdapter(new com.apollographql.apollo3.api.ObjectAdapter(BoardDetailAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.getBoard);
    }

    static {
        GetBoardQueryAdapter2 getBoardQueryAdapter2 = new GetBoardQueryAdapter2();
        INSTANCE = getBoardQueryAdapter2;
        GET_BOARD_RESPONSE_NAMES = CollectionsKt.listOf("get_board");
    }
}
