/*
 * Maps the object that holds a post's comments to a GetPostResult, reading and writing its single
 * comments field through TotalCountConnectionAdapter. The field may be null or missing, in which
 * case the result holds null.
 */
package app.adapter;

import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonWriter;
import com.apollographql.apollo3.api.json.JsonReader;
import com.privovio.godofwealth.CommentsConnection;
import com.privovio.godofwealth.GetPostResult;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class CommentsResultAdapter implements Adapter {

    public static final CommentsResultAdapter INSTANCE = new CommentsResultAdapter();
    public static final List<String> RESPONSE_FIELDS = CollectionsKt.listOf("comments");

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws java.io.IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");

        CommentsConnection comments = null;
        // The loop runs only while the next listed key is comments (index 0), and with one entry
        // in the list any other result ends it. A repeated comments key overwrites the earlier
        // value.
        while (reader.selectName(RESPONSE_FIELDS) == 0) {
            TotalCountConnectionAdapter totalCountConnectionAdapter = TotalCountConnectionAdapter.INSTANCE;
            Adapter adapter = new ObjectAdapter(totalCountConnectionAdapter, false);
            // A JSON null stays null here and never reaches TotalCountConnectionAdapter.
            comments = (CommentsConnection) new NullableAdapter(adapter).fromJson(reader, customScalarAdapters);
        }

        // No key is required, so {} yields GetPostResult(null).
        return new GetPostResult(comments);
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object o) throws java.io.IOException {
        GetPostResult value = (GetPostResult) o;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");

        // comments is always written, as JSON null when value.comments is null.
        writer.name("comments");
        TotalCountConnectionAdapter totalCountConnectionAdapter = TotalCountConnectionAdapter.INSTANCE;
        Adapter adapter = new ObjectAdapter(totalCountConnectionAdapter, false);
        new NullableAdapter(adapter).toJson(writer, customScalarAdapters, value.comments);
    }
}
