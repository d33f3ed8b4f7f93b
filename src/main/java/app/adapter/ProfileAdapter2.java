/*
 * Converts the author shown on a message, just a nickname and a profile_pic, between JSON and
 * MessageAuthor. Both fields are optional, so reading never fails on a missing key, and writing
 * always emits both keys.
 */
package app.adapter;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonWriter;
import com.apollographql.apollo3.api.json.JsonReader;
import com.privovio.godofwealth.MessageAuthor;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileAdapter2 implements Adapter {

    public static final ProfileAdapter2 INSTANCE = new ProfileAdapter2();
    /**
     * Index 0 is nickname and index 1 is profile_pic, as fromJson tests them.
     */
    public static final List<String> RESPONSE_FIELDS = CollectionsKt.listOf(new String[]{"nickname", "profile_pic"});

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws java.io.IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        String nickname = null;
        String profilePic = null;
        while (true) {
            // Each pass stores one key, and any other result ends the object.
            int r0 = reader.selectName(RESPONSE_FIELDS);
            if (r0 != 0) {
                if (r0 != 1) {
                    // No checks come before this, so {} gives MessageAuthor(null, null).
                    return new MessageAuthor(nickname, profilePic);
                }
                profilePic = (String) Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
            } else {
                nickname = (String) Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
            }
        }
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object o) throws java.io.IOException {
        MessageAuthor value = (MessageAuthor) o;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        // Both keys are written even when null, as JSON null.
        writer.name("nickname");
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.nickname);
        writer.name("profile_pic");
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.profilePic);
    }
}
