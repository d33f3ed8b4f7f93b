package app.adapter;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import com.privovio.godofwealth.LikePostData;
import kotlin.collections.CollectionsKt;

import java.util.List;

/**
 * Holds a single optional boolean, like_post.
 */
public final class LikePostAdapter implements Adapter {
    public static final LikePostAdapter INSTANCE = new LikePostAdapter();
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("like_post");

    @Override
    public Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws java.io.IOException {
        Boolean likePost = null;
        // The loop ends once like_post is no longer matched. If the field is absent, the result
        // holds null and no error is raised.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            likePost = (Boolean) Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters);
        }
        return new LikePostData(likePost);
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object obj) throws java.io.IOException {
        LikePostData value = (LikePostData) obj;
        writer.name("like_post");
        Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.likePost);
    }
}
