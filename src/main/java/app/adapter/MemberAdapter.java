package app.adapter;

import com.apollographql.apollo3.api.a_2;
import com.apollographql.apollo3.api.d;
import com.apollographql.apollo3.api.q_2;
import com.privovio.godofwealth.AuthorDetails;

import java.util.List;
import u4.ListUtils;
import uj.z_2;

/**
 * Has the same field list and reading order as UserAdapter2 but builds AuthorDetails.
 * CommentInputAdapter uses it for the "from" field of PostComment.
 */
public final class MemberAdapter implements a_2 {

    public static final MemberAdapter INSTANCE = new MemberAdapter();
    public static final List<String> RESPONSE_FIELDS = ListUtils.listOf(new String[]{"id", "nickname", "profile_pic"});

    @Override
    public final Object i(z.d reader, q_2 customScalarAdapters) {
        z_2.j(reader, "reader");
        z_2.j(customScalarAdapters, "customScalarAdapters");
        String id = null;
        String nickname = null;
        String profilePic = null;
        while (true) {
            // 0 is id, 1 is nickname and 2 is profile_pic, matching RESPONSE_FIELDS. Any other
            // value finishes the object.
            int r0 = reader.F0(RESPONSE_FIELDS);
            if (r0 != 0) {
                if (r0 != 1) {
                    if (r0 != 2) {
                        // Only id is passed to z_2.g. nickname and profilePic stay null when
                        // absent, and a repeated field keeps its last value.
                        z_2.g(id);
                        return new AuthorDetails(id, nickname, profilePic);
                    }
                    profilePic = (String) d.f.i(reader, customScalarAdapters);
                } else {
                    nickname = (String) d.f.i(reader, customScalarAdapters);
                }
            } else {
                id = (String) d.a.i(reader, customScalarAdapters);
            }
        }
    }

    @Override
    public final void l(z.e writer, q_2 customScalarAdapters, Object o) {
        AuthorDetails value = (AuthorDetails) o;
        z_2.j(writer, "writer");
        z_2.j(customScalarAdapters, "customScalarAdapters");
        z_2.j(value, "value");
        writer.T0("id");
        d.a.l(writer, customScalarAdapters, value.id);
        writer.T0("nickname");
        d.f.l(writer, customScalarAdapters, value.nickname);
        writer.T0("profile_pic");
        d.f.l(writer, customScalarAdapters, value.profilePic);
    }
}
