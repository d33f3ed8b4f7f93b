/*
 * Top-level data adapter for a post query. The response object has one key, get_post, whose value
 * is either null or an object handled by CommentsResultAdapter and held as a GetPostResult.
 * fromJson stops at the first result from selectName other than 0. An absent key gives
 * GetPostData(null), and toJson writes the single key back.
 */
package app.adapter;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.privovio.godofwealth.GetPostData;
import com.privovio.godofwealth.GetPostResult;

import java.util.List;

public final class GetPostQueryAdapter implements Adapter<GetPostData> {
    public static final GetPostQueryAdapter INSTANCE;

    /**
     * A single-entry list, so index 0 is the only match fromJson acts on.
     */
    public static final List<String> GET_POST_RESPONSE_NAMES;

    @Override
    public GetPostData fromJson(com.apollographql.apollo3.api.json.JsonReader reader, CustomScalarAdapters customScalarAdapters) throws java.io.IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        GetPostResult getPostResult = null;
        // For {"get_post":null} the first pass stores null and the second pass ends the loop; a
        // repeated key overwrites the earlier value.
        while (reader.selectName(GET_POST_RESPONSE_NAMES) == 0) {
            // NullableAdapter handles a JSON null; ObjectAdapter opens and closes the braces
            // around CommentsResultAdapter, reading without a buffer.
            getPostResult = (GetPostResult) new com.apollographql.apollo3.api.NullableAdapter(new com.apollographql.apollo3.api.ObjectAdapter(CommentsResultAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
        }

        return new GetPostData(getPostResult);
    }

    @Override
    public void toJson(com.apollographql.apollo3.api.json.JsonWriter writer, CustomScalarAdapters customScalarAdapters, GetPostData value) throws java.io.IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        // The key written here must match the list entry, or the output could not be read back.
        writer.name("get_post");
        new com.apollographql.apollo3.api.NullableAdapter(new com.apollographql.apollo3.api.ObjectAdapter(CommentsResultAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.getPost);
    }

    static {
        GetPostQueryAdapter getPostQueryAdapter = new GetPostQueryAdapter();
        INSTANCE = getPostQueryAdapter;
        GET_POST_RESPONSE_NAMES = CollectionsKt.listOf("get_post");
    }
}
