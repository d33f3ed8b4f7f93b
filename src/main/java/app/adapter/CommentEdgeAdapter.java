/*
 * Maps one comment edge object, with keys node and cursor, to a PostEdge2 and back.
 * TotalCountConnectionAdapter reaches it as each element of its edges list. fromJson reads keys
 * one at a time through selectName. The node is decoded by CommentAdapter2 and the cursor as a
 * plain string. When reading, the cursor is required and the node may be null or absent.
 */
package app.adapter;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.privovio.godofwealth.CommentNode;
import com.privovio.godofwealth.PostEdge2;

import java.util.List;

public final class CommentEdgeAdapter implements Adapter<PostEdge2> {
    /**
     * Shared stateless instance, created in the static initializer together with the key list.
     */
    public static final CommentEdgeAdapter INSTANCE;

    /**
     * Index 0 is node and index 1 is cursor in fromJson, so swapping the entries would hand each
     * key to the other decoder.
     */
    public static final List<String> COMMENT_EDGE_RESPONSE_NAMES;

    @Override
    public PostEdge2 fromJson(com.apollographql.apollo3.api.json.JsonReader reader, CustomScalarAdapters customScalarAdapters) throws java.io.IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        String str = null;
        CommentNode commentNode = null;
        // Loops until selectName yields something other than 0 or 1. For
        // {"node":null,"cursor":"c1"} it reads 0 and then 1, then returns PostEdge2(null,"c1").
        while (true) {
            int index = reader.selectName(COMMENT_EDGE_RESPONSE_NAMES);
            if (index != 0) {
                if (index != 1) {
                    // A cursor that never arrived fails here with a NullPointerException. The
                    // constructor takes node before cursor.
                    Intrinsics.checkNotNull(str);
                    return new PostEdge2(commentNode, str);
                }
                str = (String) com.apollographql.apollo3.api.Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            } else {
                // A JSON null node yields null without calling CommentAdapter2; an object node is
                // opened by ObjectAdapter and filled by CommentAdapter2.
                commentNode = (CommentNode) new com.apollographql.apollo3.api.NullableAdapter(new com.apollographql.apollo3.api.ObjectAdapter<>(CommentAdapter2.INSTANCE, false)).fromJson(reader, customScalarAdapters);
            }
        }
    }

    @Override
    public void toJson(com.apollographql.apollo3.api.json.JsonWriter writer, CustomScalarAdapters customScalarAdapters, PostEdge2 value) throws java.io.IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        // Writes node before cursor, the same order as the key list, so the output reads back with
        // the same indices.
        writer.name("node");
        new com.apollographql.apollo3.api.NullableAdapter(new com.apollographql.apollo3.api.ObjectAdapter<>(CommentAdapter2.INSTANCE, false)).toJson(writer, customScalarAdapters, value.node);
        writer.name("cursor");
        com.apollographql.apollo3.api.Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.cursor);
    }

    static {
        CommentEdgeAdapter commentEdgeAdapter = new CommentEdgeAdapter();
        INSTANCE = commentEdgeAdapter;
        COMMENT_EDGE_RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"node", "cursor"});
    }
}
