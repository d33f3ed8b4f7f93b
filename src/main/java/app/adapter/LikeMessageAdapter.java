/*
 * Reads and writes the fields of the LikeMessageType fragment: a nullable sender ("from", via
 * UserAdapter3), a nullable post reference ("post", via PostRefAdapter) and a required
 * "createtime" long. The class is abstract with only static read and write methods, which
 * MessageAdapter calls on a reader or writer already inside the message object, so neither method
 * opens or closes an object.
 */
package app.adapter;

import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import com.privovio.godofwealth.MessageSender;
import com.privovio.godofwealth.OnLikeMessageType;
import com.privovio.godofwealth.Post;
import kotlin.collections.CollectionsKt;

import java.util.List;
import java.util.Objects;

public abstract class LikeMessageAdapter implements Adapter {
    /**
     * The indices 0, 1 and 2 tested in read follow this order.
     */
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"from", "post", "createtime"});

    public static OnLikeMessageType read(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws java.io.IOException {
        Long createTime = null;
        MessageSender messageSender = null;
        Post post = null;
        while (true) {
            // For example, the fields "post" then "createtime" give indices 1 and 2, and the next
            // index outside 0..2 returns the result with a null sender.
            int index = reader.selectName(RESPONSE_NAMES);
            if (index == 0) {
                messageSender = (MessageSender) new NullableAdapter(new ObjectAdapter(UserAdapter3.INSTANCE, false)).fromJson(reader, customScalarAdapters);
            } else if (index == 1) {
                post = (Post) new NullableAdapter(new ObjectAdapter(PostRefAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
            } else if (index == 2) {
                createTime = (Long) Adapters.LongAdapter.fromJson(reader, customScalarAdapters);
            } else {
                // createtime alone is required, and its absence throws NullPointerException; a
                // missing from or post stays null.
                Objects.requireNonNull(createTime);
                return new OnLikeMessageType(messageSender, post, createTime);
            }
        }
    }

    /**
     * The fields are written in RESPONSE_NAMES order, and a null sender or post becomes JSON null.
     */
    public static void write(JsonWriter writer, CustomScalarAdapters customScalarAdapters, OnLikeMessageType value) throws java.io.IOException {
        writer.name("from");
        new NullableAdapter(new ObjectAdapter(UserAdapter3.INSTANCE, false)).toJson(writer, customScalarAdapters, value.from);
        writer.name("post");
        new NullableAdapter(new ObjectAdapter(PostRefAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.post);
        writer.name("createtime");
        Adapters.LongAdapter.toJson(writer, customScalarAdapters, value.createTime);
    }
}
