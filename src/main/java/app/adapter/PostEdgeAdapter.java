/*
 * Maps a board edge object, with keys cursor and node, to a BoardEdge and back. The node is a post
 * summary handled by PostAdapter3 and may be null or absent. The cursor is a required string.
 * fromJson takes keys in whatever order selectName reports them and builds the edge at the first
 * unmatched result.
 */
package app.adapter;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.privovio.godofwealth.BoardEdge;
import com.privovio.godofwealth.PostSummaryNode;

import java.util.List;

public final class PostEdgeAdapter implements Adapter<BoardEdge> {
    /**
     * Shared stateless instance, built in the static initializer.
     */
    public static final PostEdgeAdapter INSTANCE;

    /**
     * Index 0 is cursor and index 1 is node, the opposite order to CommentEdgeAdapter's
     * node-then-cursor list.
     */
    public static final List<String> POST_EDGE_RESPONSE_NAMES;

    @Override
    public BoardEdge fromJson(com.apollographql.apollo3.api.json.JsonReader reader, CustomScalarAdapters customScalarAdapters) throws java.io.IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        String str = null;
        PostSummaryNode postSummaryNode = null;
        // For {"cursor":"x","node":null} the indices run 0 then 1, and the next result returns
        // BoardEdge("x",null).
        while (true) {
            int index = reader.selectName(POST_EDGE_RESPONSE_NAMES);
            if (index == 0) {
                str = (String) com.apollographql.apollo3.api.Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            } else if (index != 1) {
                // A missing cursor throws a NullPointerException instead of producing an edge.
                Intrinsics.checkNotNull(str);
                return new BoardEdge(str, postSummaryNode);
            } else {
                // A JSON null node stays null without calling PostAdapter3.
                postSummaryNode = (PostSummaryNode) new com.apollographql.apollo3.api.NullableAdapter(new com.apollographql.apollo3.api.ObjectAdapter<>(PostAdapter3.INSTANCE, false)).fromJson(reader, customScalarAdapters);
            }
        }
    }

    @Override
    public void toJson(com.apollographql.apollo3.api.json.JsonWriter writer, CustomScalarAdapters customScalarAdapters, BoardEdge value) throws java.io.IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        // Writes cursor first, then node, following the key list.
        writer.name("cursor");
        com.apollographql.apollo3.api.Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.cursor);
        writer.name("node");
        new com.apollographql.apollo3.api.NullableAdapter(new com.apollographql.apollo3.api.ObjectAdapter<>(PostAdapter3.INSTANCE, false)).toJson(writer, customScalarAdapters, value.node);
    }

    static {
        PostEdgeAdapter postEdgeAdapter = new PostEdgeAdapter();
        INSTANCE = postEdgeAdapter;
        POST_EDGE_RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"cursor", "node"});
    }
}
