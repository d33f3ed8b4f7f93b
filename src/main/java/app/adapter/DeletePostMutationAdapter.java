/*
 * Reads and writes the result of a post deletion: a single nullable boolean under the key
 * delete_post, held in DeletePostData. fromJson keeps reading while selectName matches index 0 and
 * stops at the first other result. An absent key therefore gives DeletePostData(null) rather than
 * an error.
 */
package app.adapter;

import kotlin.jvm.internal.Intrinsics;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.privovio.godofwealth.DeletePostData;

import java.util.List;

public final class DeletePostMutationAdapter implements Adapter<DeletePostData> {
    /**
     * Unlike the other adapters here, the instance is set in its field initializer. That
     * initializer runs before the static block that fills the key list.
     */
    public static final DeletePostMutationAdapter INSTANCE = new DeletePostMutationAdapter();

    public static final List<String> DELETE_POST_RESPONSE_NAMES;

    @Override
    public DeletePostData fromJson(com.apollographql.apollo3.api.json.JsonReader reader, CustomScalarAdapters customScalarAdapters) throws java.io.IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Boolean bool = null;
        // For {"delete_post":true} the first call returns 0 and stores true; the next call returns
        // a non-zero result and ends the loop. A repeated key overwrites the earlier value.
        while (reader.selectName(DELETE_POST_RESPONSE_NAMES) == 0) {
            bool = com.apollographql.apollo3.api.Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters);
        }

        return new DeletePostData(bool);
    }

    @Override
    public void toJson(com.apollographql.apollo3.api.json.JsonWriter writer, CustomScalarAdapters customScalarAdapters, DeletePostData value) throws java.io.IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        writer.name("delete_post");
        // A null deletePost is written as JSON null, matching the nullable adapter used when
        // reading.
        com.apollographql.apollo3.api.Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.deletePost);
    }

    static {
        List<String> responseNames;
        responseNames = kotlin.collections.CollectionsKt.listOf("delete_post");
        DELETE_POST_RESPONSE_NAMES = responseNames;
    }
}
