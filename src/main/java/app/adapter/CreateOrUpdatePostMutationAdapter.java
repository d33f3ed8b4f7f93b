/*
 * Parses the data of a create_or_update_post mutation into CreateOrUpdatePostData;
 * PostInputAdapter reads and writes the post itself. There is one optional field, so a missing or
 * null post leaves the wrapper holding null. toJson writes the name and the post through the same
 * nullable object wrapper.
 */
package app.adapter;

import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.privovio.godofwealth.CreateOrUpdatePost;
import com.privovio.godofwealth.CreateOrUpdatePostData;
import java.util.List;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import kotlin.collections.CollectionsKt;

public final class CreateOrUpdatePostMutationAdapter implements Adapter {
    public static final CreateOrUpdatePostMutationAdapter INSTANCE = new CreateOrUpdatePostMutationAdapter();
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf("create_or_update_post");

    @Override // com.apollographql.apollo3.api.Adapter
    public CreateOrUpdatePostData fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws java.io.IOException {
        CreateOrUpdatePost createOrUpdatePost = null;
        // Only index 0 keeps the loop going; any other index returns whatever has been read so
        // far.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            createOrUpdatePost = (CreateOrUpdatePost) new NullableAdapter(new ObjectAdapter(PostInputAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
        }
        // If the name create_or_update_post never appeared, the result is
        // CreateOrUpdatePostData(null).
        return new CreateOrUpdatePostData(createOrUpdatePost);
    }

    @Override // com.apollographql.apollo3.api.Adapter
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object item) throws java.io.IOException {
        CreateOrUpdatePostData value = (CreateOrUpdatePostData) item;
        writer.name("create_or_update_post");
        // Uses the same wrapper chain as fromJson, so JSON written here can be read back by it.
        new NullableAdapter(new ObjectAdapter(PostInputAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.createOrUpdatePost);
    }
}
