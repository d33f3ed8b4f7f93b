/*
 * Decodes a message node whose concrete kind is given by "__typename". The common fields
 * __typename, id and type are read first. Then, depending on the typename, the reader is rewound
 * and LikeMessageAdapter or CommentMessageAdapter reads that kind's extra fields from the same
 * object. The result is a MessageNode holding the common values plus the matching fragment value.
 * Writing emits the common fields and then the fields of any fragment value present, flattened
 * into the same object.
 */
package app.adapter;

import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.AdapterContext;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.BPossibleTypes;
import com.apollographql.apollo3.api.BooleanExpression;
import com.apollographql.apollo3.api.BooleanExpressions;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import com.privovio.godofwealth.CommentMessageType;
import com.privovio.godofwealth.MessageNode;
import com.privovio.godofwealth.OnLikeMessageType;
import type.PurchaseProductType;
import kotlin.collections.CollectionsKt;

import java.util.List;
import java.util.Objects;
import java.util.Set;

public final class MessageAdapter implements Adapter {
    public static final MessageAdapter INSTANCE = new MessageAdapter();
    /**
     * These are the fields common to every message; indices 0, 1 and 2 map to __typename, id and
     * type.
     */
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"__typename", "id", "type"});

    @Override
    public Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws java.io.IOException {
        // Stays null unless the typename matches the comment fragment below.
        CommentMessageType onCommentMessageType = null;
        String typename = null;
        String id = null;
        PurchaseProductType type = null;
        while (true) {
            int index = reader.selectName(RESPONSE_NAMES);
            if (index == 0) {
                typename = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            } else if (index == 1) {
                id = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            } else if (index != 2) {
                // The typename decides which fragment applies, so without it no node is built; the
                // check runs once the common fields are done and throws IllegalStateException.
                if (typename == null) {
                    throw new IllegalStateException("__typename was not found".toString());
                }
                // The like fragment applies only when evaluate finds the typename in this
                // possible-types set containing "LikeMessageType".
                Set likeTypes = kotlin.collections.SetsKt.setOf(new String[]{"LikeMessageType"});
                BPossibleTypes likePossibleTypes = new BPossibleTypes(likeTypes);
                BooleanExpression.Element likeCondition = new BooleanExpression.Element(likePossibleTypes);
                AdapterContext adapterContext = customScalarAdapters.getAdapterContext();
                OnLikeMessageType onLikeMessageType;
                // A matching fragment is read again from the start of the object
                if (BooleanExpressions.evaluate(likeCondition, adapterContext.variables(), typename, adapterContext, null)) {
                    reader.rewind();
                    // For a like message without createtime, LikeMessageAdapter.read fails here
                    // with NullPointerException.
                    onLikeMessageType = LikeMessageAdapter.read(reader, customScalarAdapters);
                } else {
                    onLikeMessageType = null;
                }
                Set commentTypes = kotlin.collections.SetsKt.setOf(new String[]{"CommentMessageType"});
                BPossibleTypes commentPossibleTypes = new BPossibleTypes(commentTypes);
                // The same check is made for "CommentMessageType". A typename matching neither set
                // leaves both fragment values null, so an unknown typename gives a MessageNode
                // with only typename, id and type.
                if (BooleanExpressions.evaluate(new BooleanExpression.Element(commentPossibleTypes), adapterContext.variables(), typename, adapterContext, null)) {
                    reader.rewind();
                    onCommentMessageType = CommentMessageAdapter.read(reader, customScalarAdapters);
                }
                // id is required for every kind of message and is checked only after the fragments
                // have been read.
                Objects.requireNonNull(id);
                return new MessageNode(typename, id, type, onLikeMessageType, onCommentMessageType);
            } else {
                // The enum is read through PurchaseProductType.ADAPTER, and NullableAdapter lets a
                // JSON null be stored as a null type.
                type = (PurchaseProductType) new NullableAdapter(PurchaseProductType.ADAPTER).fromJson(reader, customScalarAdapters);
            }
        }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object obj) throws java.io.IOException {
        MessageNode value = (MessageNode) obj;
        writer.name("__typename");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.typename);
        writer.name("id");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id);
        writer.name("type");
        new NullableAdapter(PurchaseProductType.ADAPTER).toJson(writer, customScalarAdapters, value.type);
        // Fragment fields are written after the common ones into the same object, with no nested
        // object, mirroring how they were read.
        OnLikeMessageType onLikeMessageType = value.onLikeMessageType;
        if (onLikeMessageType != null) {
            LikeMessageAdapter.write(writer, customScalarAdapters, onLikeMessageType);
        }
        CommentMessageType commentMessageType = value.onCommentMessageType;
        if (commentMessageType != null) {
            CommentMessageAdapter.write(writer, customScalarAdapters, commentMessageType);
        }
    }
}
