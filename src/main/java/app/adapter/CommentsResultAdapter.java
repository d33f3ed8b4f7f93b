package app.adapter;

import com.apollographql.apollo3.api.a_2;
import com.apollographql.apollo3.api.d;
import com.apollographql.apollo3.api.q_2;
import com.privovio.godofwealth.CommentsConnection;
import com.privovio.godofwealth.GetPostResult;

import java.util.List;
import u4.ListUtils;
import uj.z_2;

/**
 * Reads the single "comments" field, parsed by TotalCountConnectionAdapter, and wraps it in a
 * GetPostResult.
 */
public final class CommentsResultAdapter implements a_2 {

    public static final CommentsResultAdapter INSTANCE = new CommentsResultAdapter();
    public static final List<String> RESPONSE_FIELDS = ListUtils.singletonList("comments");

    @Override
    public final Object i(z.d reader, q_2 customScalarAdapters) {
        z_2.j(reader, "reader");
        z_2.j(customScalarAdapters, "customScalarAdapters");

        CommentsConnection comments = null;
        // Reading continues while the next field is position 0. A repeated "comments" keeps the
        // last value, and if the field is absent the result holds a null connection.
        while (reader.F0(RESPONSE_FIELDS) == 0) {
            TotalCountConnectionAdapter totalCountConnectionAdapter = TotalCountConnectionAdapter.INSTANCE;
            a_2 adapter = d.c(totalCountConnectionAdapter, false);
            comments = (CommentsConnection) d.b(adapter).i(reader, customScalarAdapters);
        }

        return new GetPostResult(comments);
    }

    @Override
    public final void l(z.e writer, q_2 customScalarAdapters, Object o) {
        GetPostResult value = (GetPostResult) o;
        z_2.j(writer, "writer");
        z_2.j(customScalarAdapters, "customScalarAdapters");
        z_2.j(value, "value");

        // Written with the same TotalCountConnectionAdapter wrapping that i uses, so both
        // directions stay alike.
        writer.T0("comments");
        TotalCountConnectionAdapter totalCountConnectionAdapter = TotalCountConnectionAdapter.INSTANCE;
        a_2 adapter = d.c(totalCountConnectionAdapter, false);
        d.b(adapter).l(writer, customScalarAdapters, value.comments);
    }
}
