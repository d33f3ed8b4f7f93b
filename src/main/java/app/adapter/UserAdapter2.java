/*
 * Converts a comment author, given by id, nickname and profile_pic, between JSON and AuthorInfo;
 * CommentAdapter2 uses it for its from field. Only id is required when reading. Keys may come in
 * any order, and toJson writes them in list order.
 */
package app.adapter;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonWriter;
import com.apollographql.apollo3.api.json.JsonReader;
import com.privovio.godofwealth.AuthorInfo;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class UserAdapter2 implements Adapter {

    public static final UserAdapter2 INSTANCE = new UserAdapter2();
    /**
     * Holds the same three names as MemberAdapter, and the branches in fromJson rely on this
     * order.
     */
    public static final List<String> RESPONSE_FIELDS = CollectionsKt.listOf(new String[]{"id", "nickname", "profile_pic"});

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws java.io.IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        String id = null;
        String nickname = null;
        String profilePic = null;
        while (true) {
            // Reads one key per pass, and any result outside 0..2 ends the object.
            int r0 = reader.selectName(RESPONSE_FIELDS);
            if (r0 != 0) {
                if (r0 != 1) {
                    if (r0 != 2) {
                        // Throws when id never arrived. For example, {"nickname":"n","id":"u2"}
                        // gives AuthorInfo("u2", "n", null).
                        Intrinsics.checkNotNull(id);
                        return new AuthorInfo(id, nickname, profilePic);
                    }
                    // NullableStringAdapter lets profile_pic be JSON null, and nickname is handled
                    // the same way.
                    profilePic = (String) Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                } else {
                    nickname = (String) Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
                }
            } else {
                id = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            }
        }
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object o) throws java.io.IOException {
        AuthorInfo value = (AuthorInfo) o;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        // All three keys are always written, with nulls for nickname and profile_pic written as
        // JSON null.
        writer.name("id");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id);
        writer.name("nickname");
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.nickname);
        writer.name("profile_pic");
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.profilePic);
    }
}
