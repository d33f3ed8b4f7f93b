/*
 * Parses the data of a comment_on_post mutation into CommentOnPostData and hands the comment body
 * to CommentAdapter. The single field is optional, so the result may hold null. toJson writes that
 * one name and passes the value through the same adapter chain.
 */
package app.adapter;

import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.privovio.godofwealth.CommentOnPost;
import com.privovio.godofwealth.CommentOnPostData;
import java.util.List;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import kotlin.collections.CollectionsKt;

public final class CommentOnPostMutationAdapter implements Adapter {
    public static final CommentOnPostMutationAdapter INSTANCE = new CommentOnPostMutationAdapter();
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("comment_on_post");

    @Override // com.apollographql.apollo3.api.Adapter
    public CommentOnPostData fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws java.io.IOException {
        CommentOnPost commentOnPost = null;
        // The loop continues only while the selected name is comment_on_post; the first other
        // index ends reading. A repeated name overwrites the earlier value.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            // NullableAdapter turns a JSON null into a null comment. Otherwise ObjectAdapter opens
            // the nested object before CommentAdapter reads its fields.
            commentOnPost = (CommentOnPost) new NullableAdapter(new ObjectAdapter(CommentAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
        }
        return new CommentOnPostData(commentOnPost);
    }

    @Override // com.apollographql.apollo3.api.Adapter
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object item) throws java.io.IOException {
        CommentOnPostData value = (CommentOnPostData) item;
        writer.name("comment_on_post");
        new NullableAdapter(new ObjectAdapter(CommentAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.commentOnPost);
    }
}
