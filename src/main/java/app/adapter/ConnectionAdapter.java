package app.adapter;

import com.apollographql.apollo3.api.a_2;
import com.apollographql.apollo3.api.c0_2;
import com.apollographql.apollo3.api.d;
import com.apollographql.apollo3.api.q_2;
import com.privovio.godofwealth.PostsConnection;

import java.util.List;
import u4.ListUtils;
import uj.z_2;

/**
 * Converts between "edges" and "totalCount" and PostsConnection. Neither value is passed to z_2.g,
 * so if both fields are absent the connection is built with two nulls.
 */
public final class ConnectionAdapter implements a_2 {

    public static final ConnectionAdapter INSTANCE = new ConnectionAdapter();
    public static final List<String> RESPONSE_FIELDS = ListUtils.listOf(new String[]{
                    "edges",
                    "totalCount"
    });

    @Override
    public final Object i(z.d reader, q_2 customScalarAdapters) {
        z_2.j(reader, "reader");
        z_2.j(customScalarAdapters, "customScalarAdapters");

        List edges = null;
        Integer totalCount = null;
        while (true) {
            int r0;
            r0 = reader.F0(RESPONSE_FIELDS);
            switch (r0) {
                case 0: {
                    // Each edge is read through PostEdgeAdapter, wrapped in three layers that are
                    // built fresh every time "edges" is read. l builds the same chain, and the two
                    // chains must stay identical for reading and writing to agree.
                    PostEdgeAdapter postEdgeAdapter = PostEdgeAdapter.INSTANCE;
                    c0_2 adapter = new c0_2(postEdgeAdapter, false);
                    a_2 nullableAdapter = d.b(adapter);
                    a_2 listAdapter = d.a(nullableAdapter);
                    edges = (List) d.b(listAdapter).i(reader, customScalarAdapters);
                    break;

                }
                case 1: {
                    totalCount = (Integer) d.g.i(reader, customScalarAdapters);
                    break;
                }
                default:
                    // Any position other than 0 or 1 ends the object.
                    return new PostsConnection(edges, totalCount);
            }
        }
    }

    @Override
    public final void l(z.e writer, q_2 customScalarAdapters, Object o) {
        PostsConnection value = (PostsConnection) o;
        z_2.j(writer, "writer");
        z_2.j(customScalarAdapters, "customScalarAdapters");
        z_2.j(value, "value");
        writer.T0("edges");
        PostEdgeAdapter postEdgeAdapter = PostEdgeAdapter.INSTANCE;
        c0_2 adapter = new c0_2(postEdgeAdapter, false);
        a_2 nullableAdapter = d.b(adapter);
        a_2 listAdapter = d.a(nullableAdapter);
        d.b(listAdapter).l(writer, customScalarAdapters, value.edges);
        writer.T0("totalCount");
        d.g.l(writer, customScalarAdapters, value.totalCount);
    }
}
