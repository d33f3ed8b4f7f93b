/*
 * Converts a comment between its JSON object and a CommentNode for the Apollo client. fromJson
 * accepts the keys in any order, and toJson writes them in the order of RESPONSE_FIELDS. The
 * nested "from" object goes through UserAdapter2 behind a NullableAdapter, so a JSON null there
 * becomes a null AuthorInfo. On read, created_at, id and message are required, while from,
 * like_count and liked may be absent or null.
 */
package app.adapter;

import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonWriter;
import com.apollographql.apollo3.api.json.JsonReader;
import com.privovio.godofwealth.AuthorInfo;
import com.privovio.godofwealth.CommentNode;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds no state, so the single INSTANCE can be shared by every caller.
 */
public final class CommentAdapter2 implements Adapter {

    public static final CommentAdapter2 INSTANCE = new CommentAdapter2();
    /**
     * Order matters: selectName returns the position of the matched key in this list, and
     * fromJson's branches test positions 0 to 5, so reordering the list without the branches would
     * store values in the wrong fields.
     */
    public static final List<String> RESPONSE_FIELDS = CollectionsKt.listOf(new String[]{"created_at", "from", "id", "message", "like_count", "liked"});

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws java.io.IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        // Each field starts null so fromJson can tell whether a key ever arrived; a key seen twice
        // keeps its later value.
        Long createdAt = null;
        AuthorInfo from = null;
        String id = null;
        String message = null;
        Integer likeCount = null;
        Boolean liked = null;
        while (true) {
            // Each pass reads one key, and the nested ifs map 0 through 5 to created_at through
            // liked; any other result means no listed key is left, so the object is finished.
            int r0 = reader.selectName(RESPONSE_FIELDS);
            if (r0 != 0) {
                if (r0 != 1) {
                    if (r0 != 2) {
                        if (r0 != 3) {
                            if (r0 != 4) {
                                if (r0 != 5) {
                                    // created_at, id and message must have arrived, or these
                                    // checks throw instead of building a CommentNode with nulls
                                    // there. For {"id":"c1","message":"hi","created_at":5} the
                                    // result is CommentNode(5, null, "c1", "hi", null, null).
                                    Intrinsics.checkNotNull(createdAt);
                                    long longValue = createdAt.longValue();
                                    Intrinsics.checkNotNull(id);
                                    Intrinsics.checkNotNull(message);
                                    return new CommentNode(longValue, from, id, message, likeCount, liked);
                                }
                                liked = (Boolean) Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters);
                            } else {
                                likeCount = (Integer) Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters);
                            }
                        } else {
                            message = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                        }
                    } else {
                        id = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                    }
                } else {
                    // A JSON null yields a null author, and an object is read field by field by
                    // UserAdapter2.
                    from = (AuthorInfo) new NullableAdapter(new ObjectAdapter(UserAdapter2.INSTANCE, false)).fromJson(reader, customScalarAdapters);
                }
            } else {
                createdAt = (Long) Adapters.LongAdapter.fromJson(reader, customScalarAdapters);
            }
        }
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object o) throws java.io.IOException {
        // The cast runs before the null checks, so a value of another type fails here with a
        // ClassCastException.
        CommentNode value = (CommentNode) o;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        // All six keys are always written, and the nullable ones are written as JSON null rather
        // than left out.
        writer.name("created_at");
        Adapters.LongAdapter.toJson(writer, customScalarAdapters, value.createdAt);
        writer.name("from");
        new NullableAdapter(new ObjectAdapter(UserAdapter2.INSTANCE, false)).toJson(writer, customScalarAdapters, value.from);
        writer.name("id");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id);
        writer.name("message");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.message);
        writer.name("like_count");
        Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.likeCount);
        writer.name("liked");
        Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.liked);
    }
}
