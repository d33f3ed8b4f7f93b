package app.adapter;

import com.apollographql.apollo3.api.a_2;
import com.apollographql.apollo3.api.d;
import com.apollographql.apollo3.api.q_2;
import com.privovio.godofwealth.MessageConnection;
import com.privovio.godofwealth.MessagesData;

import java.util.List;
import u4.ListUtils;
import uj.z_2;

/**
 * Wraps the single "get_messages" field in MessagesData. The connection itself is parsed by
 * PostConnectionAdapter.
 */
public final class GetMessagesDataAdapter implements a_2 {

    public static final GetMessagesDataAdapter INSTANCE = new GetMessagesDataAdapter();
    public static final List<String> RESPONSE_FIELDS = ListUtils.singletonList(
            "get_messages"
    );

    @Override
    public final Object i(z.d reader, q_2 customScalarAdapters) {
        z_2.j(reader, "reader");
        z_2.j(customScalarAdapters, "customScalarAdapters");

        MessageConnection getMessages = null;
        // Reading continues while the next field is position 0, and a repeat overwrites. If the
        // field is absent, getMessages stays null and is passed to MessagesData as null.
        while (reader.F0(RESPONSE_FIELDS) == 0) {
            PostConnectionAdapter postConnectionAdapter = PostConnectionAdapter.INSTANCE;
            a_2 adapter = d.c(postConnectionAdapter, false);
            getMessages = (MessageConnection) d.b(adapter).i(reader, customScalarAdapters);
        }
        return new MessagesData(getMessages);
    }

    @Override
    public final void l(z.e writer, q_2 customScalarAdapters, Object o) {
        MessagesData value = (MessagesData) o;
        z_2.j(writer, "writer");
        z_2.j(customScalarAdapters, "customScalarAdapters");
        z_2.j(value, "value");

        // Uses the same PostConnectionAdapter wrapping as i, so written and read forms match.
        writer.T0("get_messages");
        PostConnectionAdapter postConnectionAdapter = PostConnectionAdapter.INSTANCE;
        a_2 adapter = d.c(postConnectionAdapter, false);
        d.b(adapter).l(writer, customScalarAdapters, value.getMessages);
    }
}
