package app.adapter;

import com.apollographql.apollo3.api.a_2;
import com.apollographql.apollo3.api.c0_2;
import com.apollographql.apollo3.api.d;
import com.apollographql.apollo3.api.q_2;
import com.privovio.godofwealth.MessageNode;
import com.privovio.godofwealth.NodeEdge;

import java.util.List;
import u4.ListUtils;
import uj.z_2;

/**
 * Converts between an edge with "cursor" and "node" and NodeEdge, with the node read through
 * MessageAdapter.
 */
public final class EdgeAdapter2 implements a_2 {

    public static final EdgeAdapter2 INSTANCE = new EdgeAdapter2();
    public static final List<String> RESPONSE_FIELDS = ListUtils.listOf(new String[]{"cursor", "node"});

    @Override
    public final Object i(z.d reader, q_2 customScalarAdapters) {
        z_2.j(reader, "reader");
        z_2.j(customScalarAdapters, "customScalarAdapters");
        String cursor = null;
        MessageNode node = null;
        while (true) {
            int r0 = reader.F0(RESPONSE_FIELDS);
            if (r0 != 0) {
                if (r0 != 1) {
                    // cursor is passed to z_2.g before building. node is not, and stays null when
                    // absent.
                    z_2.g(cursor);
                    return new NodeEdge(cursor, node);
                }
                // This wrapper is built with true, while every other c0_2 in these adapters gets
                // false. l passes true as well, and the two must keep matching.
                c0_2 adapter = new c0_2(MessageAdapter.INSTANCE, true);
                node = (MessageNode) d.b(adapter).i(reader, customScalarAdapters);
            } else {
                cursor = (String) d.a.i(reader, customScalarAdapters);
            }
        }
    }

    @Override
    public final void l(z.e writer, q_2 customScalarAdapters, Object o) {
        NodeEdge value = (NodeEdge) o;
        z_2.j(writer, "writer");
        z_2.j(customScalarAdapters, "customScalarAdapters");
        z_2.j(value, "value");
        writer.T0("cursor");
        d.a.l(writer, customScalarAdapters, value.cursor);
        writer.T0("node");
        c0_2 adapter = new c0_2(MessageAdapter.INSTANCE, true);
        d.b(adapter).l(writer, customScalarAdapters, value.node);
    }
}
