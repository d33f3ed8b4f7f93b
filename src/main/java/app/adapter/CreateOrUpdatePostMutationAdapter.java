package app.adapter;

import com.apollographql.apollo3.api.a_2;
import com.apollographql.apollo3.api.d;
import com.apollographql.apollo3.api.q_2;
import com.privovio.godofwealth.CreateOrUpdatePost;
import com.privovio.godofwealth.CreateOrUpdatePostData;
import java.util.List;
import json.JsonReader;
import json.JsonWriter;
import util.ListUtils;

public final class CreateOrUpdatePostMutationAdapter implements a_2 {
    public static final CreateOrUpdatePostMutationAdapter INSTANCE = new CreateOrUpdatePostMutationAdapter();
    public static final List<String> RESPONSE_NAMES = ListUtils.listOf("create_or_update_post");

    @Override // com.apollographql.apollo3.api.a_2
    public CreateOrUpdatePostData i(JsonReader reader, q_2 customScalarAdapters) {
        CreateOrUpdatePost createOrUpdatePost = null;
        // Only create_or_update_post is read; reading stops at the first index other than 0, and a
        // repeated key keeps the last value.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            createOrUpdatePost = (CreateOrUpdatePost) d.b(d.c(PostInputAdapter.INSTANCE, false)).i(reader, customScalarAdapters);
        }
        // A missing field leaves null in the data rather than failing.
        return new CreateOrUpdatePostData(createOrUpdatePost);
    }

    @Override // com.apollographql.apollo3.api.a_2
    public void l(JsonWriter writer, q_2 customScalarAdapters, Object item) {
        CreateOrUpdatePostData value = (CreateOrUpdatePostData) item;
        // Writes the name and value only; the caller opens the object.
        writer.name("create_or_update_post");
        d.b(d.c(PostInputAdapter.INSTANCE, false)).l(writer, customScalarAdapters, value.createOrUpdatePost);
    }
}
