package app.adapter;

import com.apollographql.apollo3.api.a_2;
import com.apollographql.apollo3.api.d;
import com.apollographql.apollo3.api.q_2;
import com.privovio.godofwealth.MessageAuthor;

import java.util.List;
import u4.ListUtils;
import uj.z_2;

/**
 * Converts between nickname and profile_pic and MessageAuthor. There is no id field, unlike in
 * UserAdapter2 and MemberAdapter.
 */
public final class ProfileAdapter2 implements a_2 {

    public static final ProfileAdapter2 INSTANCE = new ProfileAdapter2();
    public static final List<String> RESPONSE_FIELDS = ListUtils.listOf(new String[]{"nickname", "profile_pic"});

    @Override
    public final Object i(z.d reader, q_2 customScalarAdapters) {
        z_2.j(reader, "reader");
        z_2.j(customScalarAdapters, "customScalarAdapters");
        String nickname = null;
        String profilePic = null;
        while (true) {
            int r0 = reader.F0(RESPONSE_FIELDS);
            if (r0 != 0) {
                if (r0 != 1) {
                    // Nothing is passed to z_2.g here. If neither field is present, the author
                    // holds two nulls, and any position other than 0 or 1 ends reading.
                    return new MessageAuthor(nickname, profilePic);
                }
                profilePic = (String) d.f.i(reader, customScalarAdapters);
            } else {
                nickname = (String) d.f.i(reader, customScalarAdapters);
            }
        }
    }

    @Override
    public final void l(z.e writer, q_2 customScalarAdapters, Object o) {
        MessageAuthor value = (MessageAuthor) o;
        z_2.j(writer, "writer");
        z_2.j(customScalarAdapters, "customScalarAdapters");
        z_2.j(value, "value");
        // Written in the same order and with the same adapter as i reads the fields.
        writer.T0("nickname");
        d.f.l(writer, customScalarAdapters, value.nickname);
        writer.T0("profile_pic");
        d.f.l(writer, customScalarAdapters, value.profilePic);
    }
}
