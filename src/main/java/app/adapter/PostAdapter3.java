package app.adapter;

import com.apollographql.apollo3.api.a_2;
import com.apollographql.apollo3.api.c0_2;
import com.apollographql.apollo3.api.d;
import com.apollographql.apollo3.api.q_2;
import com.privovio.godofwealth.PostSummaryNode;
import com.privovio.godofwealth.UserProfile;
import java.util.List;
import u4.ListUtils;
import uj.z_2;

/**
 * Converts between the nine fields in RESPONSE_FIELDS and PostSummaryNode. The class has no
 * instance fields, so the one INSTANCE is shared by every call.
 */
public final class PostAdapter3 implements a_2 {

    public static final PostAdapter3 INSTANCE = new PostAdapter3();
    public static final List<String> RESPONSE_FIELDS;

    static {
        List<String> r;
        // Each name's position in this list is its case number in i. For example, "like_count" is
        // at index 3 and is read in case 3. Reordering the list without renumbering the cases puts
        // values into the wrong fields.
        r = ListUtils.listOf(new String[]{
                                "id",
                                "content",
                                "created_at",
                                "like_count",
                                "liked",
                                "anonymous",
                                "my_post",
                                "comment_count",
                                "from"
        });
        RESPONSE_FIELDS = r;
    }

    @Override
    public final Object i(z.d reader, q_2 customScalarAdapters) {
        z_2.j(reader, "reader");
        z_2.j(customScalarAdapters, "customScalarAdapters");
        String id = null;
        String content = null;
        Long createdAt = null;
        Integer likeCount = null;
        Boolean liked = null;
        Boolean anonymous = null;
        Boolean myPost = null;
        Integer commentCount = null;
        UserProfile from = null;
        while (true) {
            // If a field appears twice, the later value overwrites the earlier one. Fields that
            // never appear stay null.
            switch (reader.F0(RESPONSE_FIELDS)) {
                case 0:
                    id = (String) d.a.i(reader, customScalarAdapters);
                    break;
                case 1:
                    content = (String) d.a.i(reader, customScalarAdapters);
                    break;
                case 2:
                    createdAt = (Long) d.c.i(reader, customScalarAdapters);
                    break;
                case 3:
                    likeCount = (Integer) d.g.i(reader, customScalarAdapters);
                    break;
                case 4:
                    liked = (Boolean) d.h.i(reader, customScalarAdapters);
                    break;
                case 5:
                    anonymous = (Boolean) d.d.i(reader, customScalarAdapters);
                    break;
                case 6:
                    myPost = (Boolean) d.h.i(reader, customScalarAdapters);
                    break;
                case 7:
                    commentCount = (Integer) d.g.i(reader, customScalarAdapters);
                    break;
                case 8:
                    from = (UserProfile) d.b(new c0_2(UserInfoAdapter.INSTANCE, false)).i(reader, customScalarAdapters);
                    break;
                // Any result outside 0 to 8 ends the object and builds the node from what was
                // read.
                default:
                    z_2.g(id);
                    z_2.g(content);
                    z_2.g(createdAt);
                    // createdAt is unboxed here, and anonymous is unboxed in the constructor call,
                    // so a response missing either one throws a NullPointerException. likeCount,
                    // liked, myPost, commentCount and from are passed on as read and may be null.
                    long longValue = createdAt.longValue();
                    z_2.g(anonymous);
                    return new PostSummaryNode(id, content, longValue, likeCount, liked, anonymous.booleanValue(), myPost, commentCount, from);
            }
        }
    }

    @Override
    public final void l(z.e writer, q_2 customScalarAdapters, Object o) {
        PostSummaryNode value = (PostSummaryNode) o;
        z_2.j(writer, "writer");
        z_2.j(customScalarAdapters, "customScalarAdapters");
        z_2.j(value, "value");
        // Fields are written in RESPONSE_FIELDS order, each with the same adapter that i reads it
        // with. Change both methods together.
        writer.T0("id");
        d.a.l(writer, customScalarAdapters, value.id);
        writer.T0("content");
        d.a.l(writer, customScalarAdapters, value.content);
        writer.T0("created_at");
        d.c.l(writer, customScalarAdapters, value.createdAt);
        writer.T0("like_count");
        d.g.l(writer, customScalarAdapters, value.likeCount);
        writer.T0("liked");
        d.h.l(writer, customScalarAdapters, value.liked);
        writer.T0("anonymous");
        d.d.l(writer, customScalarAdapters, value.anonymous);
        writer.T0("my_post");
        d.h.l(writer, customScalarAdapters, value.myPost);
        writer.T0("comment_count");
        d.g.l(writer, customScalarAdapters, value.commentCount);
        writer.T0("from");
        d.b(new c0_2(UserInfoAdapter.INSTANCE, false)).l(writer, customScalarAdapters, value.from);
    }
}
