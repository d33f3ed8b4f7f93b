/*
 * Reads and writes the fields of the CommentMessageType fragment: a nullable "comment" object
 * handled by CommentInputAdapter and a required "createtime" long. The class is abstract and has
 * only static read and write methods, which MessageAdapter calls on the reader or writer of the
 * enclosing message object, so neither method opens or closes an object of its own.
 */
package app.adapter;

import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import com.privovio.godofwealth.CommentMessageType;
import com.privovio.godofwealth.PostComment;
import kotlin.collections.CollectionsKt;

import java.util.List;
import java.util.Objects;

public abstract class CommentMessageAdapter implements Adapter {
    /**
     * Index 0 is comment and 1 is createtime; the order must match the branches in read.
     */
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"comment", "createtime"});

    public static CommentMessageType read(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws java.io.IOException {
        Long createTime = null;
        PostComment comment = null;
        while (true) {
            int index = reader.selectName(RESPONSE_NAMES);
            if (index == 0) {
                comment = (PostComment) new NullableAdapter(new ObjectAdapter(CommentInputAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
            } else if (index != 1) {
                // createtime is required: if the object ends without it, requireNonNull throws
                // NullPointerException, whereas a missing comment simply stays null.
                Objects.requireNonNull(createTime);
                return new CommentMessageType(comment, createTime);
            } else {
                // Unlike the comment field, this read has no NullableAdapter around it.
                createTime = (Long) Adapters.LongAdapter.fromJson(reader, customScalarAdapters);
            }
        }
    }

    /**
     * The two names are written into whatever object the caller has open, after the fields it has
     * already written.
     */
    public static void write(JsonWriter writer, CustomScalarAdapters customScalarAdapters, CommentMessageType value) throws java.io.IOException {
        writer.name("comment");
        new NullableAdapter(new ObjectAdapter(CommentInputAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.comment);
        writer.name("createtime");
        Adapters.LongAdapter.toJson(writer, customScalarAdapters, value.createTime);
    }
}
