/*
 * Maps a user profile object with two optional string keys, nickname and profile_pic, to a
 * UserProfile and back. Both values are read and written with NullableStringAdapter, and nothing
 * is checked for presence. An empty object or a pair of JSON nulls therefore yields
 * UserProfile(null, null). toJson writes nickname first, then profile_pic.
 */
package app.adapter;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.privovio.godofwealth.UserProfile;

import java.util.List;

public final class UserInfoAdapter implements Adapter<UserProfile> {
    /**
     * Shared stateless instance, created in the static initializer.
     */
    public static final UserInfoAdapter INSTANCE;

    /**
     * Index 0 is nickname and index 1 is profile_pic.
     */
    public static final List<String> USER_INFO_RESPONSE_NAMES;

    @Override
    public UserProfile fromJson(com.apollographql.apollo3.api.json.JsonReader reader, CustomScalarAdapters customScalarAdapters) throws java.io.IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        String str = null;
        String str2 = null;
        // For {"profile_pic":"p.png"} the reader returns 1 and then ends, giving
        // UserProfile(null,"p.png").
        while (true) {
            int index = reader.selectName(USER_INFO_RESPONSE_NAMES);
            if (index != 0) {
                if (index != 1) {
                    // No required fields here, so the constructor runs without any null checks.
                    return new UserProfile(str, str2);
                }
                str2 = (String) com.apollographql.apollo3.api.Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
            } else {
                str = (String) com.apollographql.apollo3.api.Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
            }
        }
    }

    @Override
    public void toJson(com.apollographql.apollo3.api.json.JsonWriter writer, CustomScalarAdapters customScalarAdapters, UserProfile value) throws java.io.IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        writer.name("nickname");
        // One nullable adapter is reused for both keys; a null field is written as JSON null.
        com.apollographql.apollo3.api.NullableAdapter<String> stringAdapter = com.apollographql.apollo3.api.Adapters.NullableStringAdapter;
        stringAdapter.toJson(writer, customScalarAdapters, value.nickname);
        writer.name("profile_pic");
        stringAdapter.toJson(writer, customScalarAdapters, value.profilePic);
    }

    static {
        UserInfoAdapter userInfoAdapter = new UserInfoAdapter();
        INSTANCE = userInfoAdapter;
        USER_INFO_RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"nickname", "profile_pic"});
    }
}
