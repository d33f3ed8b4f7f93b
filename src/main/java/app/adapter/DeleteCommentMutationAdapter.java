/*
 * Converts the data of a delete_comment mutation to DeleteCommentData, which holds one nullable
 * Boolean. fromJson keeps reading while selectName picks delete_comment, so the last value wins.
 * toJson writes that Boolean, or JSON null.
 */
package app.adapter;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.privovio.godofwealth.DeleteCommentData;
import java.util.List;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import kotlin.collections.CollectionsKt;

public final class DeleteCommentMutationAdapter implements Adapter {
    public static final DeleteCommentMutationAdapter INSTANCE = new DeleteCommentMutationAdapter();
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("delete_comment");

    @Override // com.apollographql.apollo3.api.Adapter
    public DeleteCommentData fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws java.io.IOException {
        Boolean bool = null;
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            // The nullable adapter means a JSON null and an absent field both leave the value
            // null, which is different from false.
            bool = (Boolean) Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters);
        }
        return new DeleteCommentData(bool);
    }

    @Override // com.apollographql.apollo3.api.Adapter
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object item) throws java.io.IOException {
        DeleteCommentData value = (DeleteCommentData) item;
        writer.name("delete_comment");
        // A null deleteComment is written as JSON null rather than false.
        Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.deleteComment);
    }
}
