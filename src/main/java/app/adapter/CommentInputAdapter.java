package app.adapter;

import com.apollographql.apollo3.api.a_2;
import com.apollographql.apollo3.api.c0_2;
import com.apollographql.apollo3.api.d;
import com.apollographql.apollo3.api.q_2;
import com.privovio.godofwealth.AuthorDetails;
import com.privovio.godofwealth.PostComment;

import java.util.List;
import u4.ListUtils;
import uj.z_2;

/**
 * Converts between post_id, message and from and PostComment. The author is read through
 * MemberAdapter, so it becomes AuthorDetails.
 */
public final class CommentInputAdapter implements a_2 {

    public static final CommentInputAdapter INSTANCE = new CommentInputAdapter();
    public static final List<String> RESPONSE_FIELDS = ListUtils.listOf(new String[]{"post_id", "message", "from"});

    @Override
    public final Object i(z.d reader, q_2 customScalarAdapters) {
        z_2.j(reader, "reader");
        z_2.j(customScalarAdapters, "customScalarAdapters");
        String postId = null;
        String message = null;
        AuthorDetails from = null;
        while (true) {
            // 0 is post_id, 1 is message and 2 is from, matching the RESPONSE_FIELDS order. Any
            // other value ends the object.
            int r0 = reader.F0(RESPONSE_FIELDS);
            if (r0 != 0) {
                if (r0 != 1) {
                    if (r0 != 2) {
                        // post_id and message are passed to z_2.g before building. from is not,
                        // and stays null when absent.
                        z_2.g(postId);
                        z_2.g(message);
                        return new PostComment(postId, message, from);
                    }
                    from = (AuthorDetails) d.b(new c0_2(MemberAdapter.INSTANCE, false)).i(reader, customScalarAdapters);
                } else {
                    message = (String) d.a.i(reader, customScalarAdapters);
                }
            } else {
                postId = (String) d.a.i(reader, customScalarAdapters);
            }
        }
    }

    @Override
    public final void l(z.e writer, q_2 customScalarAdapters, Object o) {
        PostComment value = (PostComment) o;
        z_2.j(writer, "writer");
        z_2.j(customScalarAdapters, "customScalarAdapters");
        z_2.j(value, "value");
        // Field order and per-field adapters mirror i. Keep them in step when adding a field.
        writer.T0("post_id");
        d.a.l(writer, customScalarAdapters, value.postId);
        writer.T0("message");
        d.a.l(writer, customScalarAdapters, value.message);
        writer.T0("from");
        d.b(new c0_2(MemberAdapter.INSTANCE, false)).l(writer, customScalarAdapters, value.from);
    }
}
