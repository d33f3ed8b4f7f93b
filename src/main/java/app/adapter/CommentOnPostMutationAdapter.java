package app.adapter;

import com.apollographql.apollo3.api.a_2;
import com.apollographql.apollo3.api.d;
import com.apollographql.apollo3.api.q_2;
import com.privovio.godofwealth.CommentOnPost;
import com.privovio.godofwealth.CommentOnPostData;
import java.util.List;
import json.JsonReader;
import json.JsonWriter;
import util.ListUtils;

public final class CommentOnPostMutationAdapter implements a_2 {
    public static final CommentOnPostMutationAdapter INSTANCE = new CommentOnPostMutationAdapter();
    public static final List<String> RESPONSE_NAMES = ListUtils.listOf("comment_on_post");

    @Override // com.apollographql.apollo3.api.a_2
    public CommentOnPostData i(JsonReader reader, q_2 customScalarAdapters) {
        CommentOnPost commentOnPost = null;
        // Reads only while the next name is comment_on_post; a repeated key keeps the last value.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            commentOnPost = (CommentOnPost) d.b(d.c(CommentAdapter.INSTANCE, false)).i(reader, customScalarAdapters);
        }
        // If the field never appears, the data holds null rather than failing.
        return new CommentOnPostData(commentOnPost);
    }

    @Override // com.apollographql.apollo3.api.a_2
    public void l(JsonWriter writer, q_2 customScalarAdapters, Object item) {
        // Writes the field name and value only; the enclosing object belongs to the caller.
        CommentOnPostData value = (CommentOnPostData) item;
        writer.name("comment_on_post");
        d.b(d.c(CommentAdapter.INSTANCE, false)).l(writer, customScalarAdapters, value.commentOnPost);
    }
}
