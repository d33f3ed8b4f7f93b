/*
 * Wraps the get_messages field of a response. It reads that field into a MessagesData whose only
 * value comes from PostConnectionAdapter, and writes the value back under the same key. A null or
 * absent get_messages gives a MessagesData that holds null.
 */
package app.adapter;

import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonWriter;
import com.apollographql.apollo3.api.json.JsonReader;
import com.privovio.godofwealth.MessageConnection;
import com.privovio.godofwealth.MessagesData;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class GetMessagesDataAdapter implements Adapter {

    public static final GetMessagesDataAdapter INSTANCE = new GetMessagesDataAdapter();
    public static final List<String> RESPONSE_FIELDS = CollectionsKt.listOf(
            "get_messages"
    );

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws java.io.IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");

        MessageConnection getMessages = null;
        // Keeps reading while the next listed key is get_messages (index 0), and any other result
        // ends the loop; a repeated key keeps its last value.
        while (reader.selectName(RESPONSE_FIELDS) == 0) {
            PostConnectionAdapter postConnectionAdapter = PostConnectionAdapter.INSTANCE;
            Adapter adapter = new ObjectAdapter(postConnectionAdapter, false);
            // NullableAdapter turns a JSON null into a null MessageConnection without calling
            // PostConnectionAdapter.
            getMessages = (MessageConnection) new NullableAdapter(adapter).fromJson(reader, customScalarAdapters);
        }
        // Nothing is required, so {} also returns a MessagesData, holding null.
        return new MessagesData(getMessages);
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object o) throws java.io.IOException {
        MessagesData value = (MessagesData) o;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");

        // The key is always written, with JSON null when getMessages is null.
        writer.name("get_messages");
        PostConnectionAdapter postConnectionAdapter = PostConnectionAdapter.INSTANCE;
        Adapter adapter = new ObjectAdapter(postConnectionAdapter, false);
        new NullableAdapter(adapter).toJson(writer, customScalarAdapters, value.getMessages);
    }
}
