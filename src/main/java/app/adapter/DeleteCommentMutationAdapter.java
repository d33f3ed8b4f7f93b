package app.adapter;

import com.apollographql.apollo3.api.a_2;
import com.apollographql.apollo3.api.d;
import com.apollographql.apollo3.api.q_2;
import com.privovio.godofwealth.DeleteCommentData;
import java.util.List;
import json.JsonReader;
import json.JsonWriter;
import util.ListUtils;

public final class DeleteCommentMutationAdapter implements a_2 {
    public static final DeleteCommentMutationAdapter INSTANCE = new DeleteCommentMutationAdapter();
    public static final List<String> RESPONSE_NAMES = ListUtils.listOf("delete_comment");

    @Override // com.apollographql.apollo3.api.a_2
    public DeleteCommentData i(JsonReader reader, q_2 customScalarAdapters) {
        Boolean bool = null;
        // Reads while the next name is delete_comment; any other index stops.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            bool = (Boolean) d.h.i(reader, customScalarAdapters);
        }
        // The result may be null when the field is absent; callers must not assume true or false.
        return new DeleteCommentData(bool);
    }

    @Override // com.apollographql.apollo3.api.a_2
    public void l(JsonWriter writer, q_2 customScalarAdapters, Object item) {
        DeleteCommentData value = (DeleteCommentData) item;
        writer.name("delete_comment");
        d.h.l(writer, customScalarAdapters, value.deleteComment);
    }
}
