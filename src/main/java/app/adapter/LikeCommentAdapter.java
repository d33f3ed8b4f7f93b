/*
 * Reads the single nullable boolean field "like_comment" into LikeCommentData and writes it back.
 * An absent field and a JSON null both give a null likeComment, so the result does not tell these
 * two cases apart.
 */
package app.adapter;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import com.privovio.godofwealth.LikeCommentData;
import kotlin.collections.CollectionsKt;

import java.util.List;

public final class LikeCommentAdapter implements Adapter {
    public static final LikeCommentAdapter INSTANCE = new LikeCommentAdapter();
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("like_comment");

    @Override
    public Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws java.io.IOException {
        Boolean likeComment = null;
        // Only index 0 keeps the loop going, and the first other index exits; if the field
        // repeats, the last value is kept.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            likeComment = (Boolean) Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters);
        }
        return new LikeCommentData(likeComment);
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object obj) throws java.io.IOException {
        LikeCommentData value = (LikeCommentData) obj;
        writer.name("like_comment");
        // A null likeComment is written as JSON null.
        Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.likeComment);
    }
}
