/*
 * Reads and writes the get_post field of a response, turning it into a GetPostData2 whose value
 * comes from PostAdapter4. The field is optional, so a JSON null or a missing key leaves the value
 * null.
 */
package app.adapter;

import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonWriter;
import com.apollographql.apollo3.api.json.JsonReader;
import com.privovio.godofwealth.GetPostData2;
import com.privovio.godofwealth.PostData;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class GetPostDataAdapter implements Adapter {

    public static final GetPostDataAdapter INSTANCE = new GetPostDataAdapter();
    public static final List<String> RESPONSE_FIELDS = CollectionsKt.listOf(
            "get_post"
    );

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws java.io.IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");

        PostData getPost = null;
        // Loops only while the next listed key is get_post (index 0); any other result ends the
        // object, and a repeated key keeps its last value.
        while (reader.selectName(RESPONSE_FIELDS) == 0) {
            PostAdapter4 postAdapter = PostAdapter4.INSTANCE;
            Adapter adapter = new ObjectAdapter(postAdapter, false);
            // A JSON null here gives a null PostData without calling PostAdapter4.
            getPost = (PostData) new NullableAdapter(adapter).fromJson(reader, customScalarAdapters);
        }
        // Nothing is checked before this, so {} returns GetPostData2(null).
        return new GetPostData2(getPost);
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object o) throws java.io.IOException {
        GetPostData2 value = (GetPostData2) o;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");

        // get_post is always written, as JSON null when value.getPost is null.
        writer.name("get_post");
        PostAdapter4 postAdapter = PostAdapter4.INSTANCE;
        Adapter adapter = new ObjectAdapter(postAdapter, false);
        new NullableAdapter(adapter).toJson(writer, customScalarAdapters, value.getPost);
    }
}
