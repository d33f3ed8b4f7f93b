package app.adapter;

import com.apollographql.apollo3.api.a_2;
import com.apollographql.apollo3.api.d;
import com.apollographql.apollo3.api.q_2;
import com.privovio.godofwealth.GetPostData2;
import com.privovio.godofwealth.PostData;

import java.util.List;
import u4.ListUtils;
import uj.z_2;

/**
 * Wraps the single "get_post" field, parsed by PostAdapter4, in GetPostData2.
 */
public final class GetPostDataAdapter implements a_2 {

    public static final GetPostDataAdapter INSTANCE = new GetPostDataAdapter();
    public static final List<String> RESPONSE_FIELDS = ListUtils.singletonList(
            "get_post"
    );

    @Override
    public final Object i(z.d reader, q_2 customScalarAdapters) {
        z_2.j(reader, "reader");
        z_2.j(customScalarAdapters, "customScalarAdapters");

        PostData getPost = null;
        // A repeated "get_post" keeps the last value. If the field is absent, GetPostData2
        // receives null.
        while (reader.F0(RESPONSE_FIELDS) == 0) {
            PostAdapter4 postAdapter = PostAdapter4.INSTANCE;
            a_2 adapter = d.c(postAdapter, false);
            getPost = (PostData) d.b(adapter).i(reader, customScalarAdapters);
        }
        return new GetPostData2(getPost);
    }

    @Override
    public final void l(z.e writer, q_2 customScalarAdapters, Object o) {
        GetPostData2 value = (GetPostData2) o;
        z_2.j(writer, "writer");
        z_2.j(customScalarAdapters, "customScalarAdapters");
        z_2.j(value, "value");

        // The same PostAdapter4 wrapping as in i, so both directions agree.
        writer.T0("get_post");
        PostAdapter4 postAdapter = PostAdapter4.INSTANCE;
        a_2 adapter = d.c(postAdapter, false);
        d.b(adapter).l(writer, customScalarAdapters, value.getPost);
    }
}
