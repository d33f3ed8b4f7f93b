package app.adapter;

import com.apollographql.apollo3.api.a_2;
import com.apollographql.apollo3.api.c0_2;
import com.apollographql.apollo3.api.d;
import com.apollographql.apollo3.api.q_2;
import com.privovio.godofwealth.AuthorInfo;
import com.privovio.godofwealth.CommentNode;

import java.util.List;
import u4.ListUtils;
import uj.z_2;

public final class CommentAdapter2 implements a_2 {

    public static final CommentAdapter2 INSTANCE = new CommentAdapter2();
    /**
     * created_at comes first in this list, so in i it is position 0 and liked is position 5. For
     * example, a "message" key gives 3 and fills message. Reordering the list means renumbering
     * every branch.
     */
    public static final List<String> RESPONSE_FIELDS = ListUtils.listOf(new String[]{"created_at", "from", "id", "message", "like_count", "liked"});

    @Override
    public final Object i(z.d reader, q_2 customScalarAdapters) {
        z_2.j(reader, "reader");
        z_2.j(customScalarAdapters, "customScalarAdapters");
        Long createdAt = null;
        AuthorInfo from = null;
        String id = null;
        String message = null;
        Integer likeCount = null;
        Boolean liked = null;
        while (true) {
            int r0 = reader.F0(RESPONSE_FIELDS);
            if (r0 != 0) {
                if (r0 != 1) {
                    if (r0 != 2) {
                        if (r0 != 3) {
                            if (r0 != 4) {
                                if (r0 != 5) {
                                    // createdAt is unboxed on the next line, so a response without
                                    // "created_at" throws a NullPointerException instead of
                                    // producing a CommentNode. from, likeCount and liked are
                                    // passed on as read and may be null.
                                    z_2.g(createdAt);
                                    long longValue = createdAt.longValue();
                                    z_2.g(id);
                                    z_2.g(message);
                                    return new CommentNode(longValue, from, id, message, likeCount, liked);
                                }
                                liked = (Boolean) d.h.i(reader, customScalarAdapters);
                            } else {
                                likeCount = (Integer) d.g.i(reader, customScalarAdapters);
                            }
                        } else {
                            message = (String) d.a.i(reader, customScalarAdapters);
                        }
                    } else {
                        id = (String) d.a.i(reader, customScalarAdapters);
                    }
                } else {
                    // The author goes through UserAdapter2 and so becomes an AuthorInfo, not the
                    // AuthorDetails that CommentInputAdapter produces.
                    from = (AuthorInfo) d.b(new c0_2(UserAdapter2.INSTANCE, false)).i(reader, customScalarAdapters);
                }
            } else {
                createdAt = (Long) d.c.i(reader, customScalarAdapters);
            }
        }
    }

    @Override
    public final void l(z.e writer, q_2 customScalarAdapters, Object o) {
        CommentNode value = (CommentNode) o;
        z_2.j(writer, "writer");
        z_2.j(customScalarAdapters, "customScalarAdapters");
        z_2.j(value, "value");
        // Written in RESPONSE_FIELDS order with the same adapter per field as i.
        writer.T0("created_at");
        d.c.l(writer, customScalarAdapters, value.createdAt);
        writer.T0("from");
        d.b(new c0_2(UserAdapter2.INSTANCE, false)).l(writer, customScalarAdapters, value.from);
        writer.T0("id");
        d.a.l(writer, customScalarAdapters, value.id);
        writer.T0("message");
        d.a.l(writer, customScalarAdapters, value.message);
        writer.T0("like_count");
        d.g.l(writer, customScalarAdapters, value.likeCount);
        writer.T0("liked");
        d.h.l(writer, customScalarAdapters, value.liked);
    }
}
