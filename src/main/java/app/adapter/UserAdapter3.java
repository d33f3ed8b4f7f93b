/*
 * Maps a message sender object, with a required "id" and nullable "nickname" and "profile_pic"
 * strings, to MessageSender and back. The id is read with the non-null string adapter and checked
 * after the object ends, so a sender without an id throws NullPointerException, while a missing
 * nickname or picture stays null.
 */
package app.adapter;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import com.privovio.godofwealth.MessageSender;
import kotlin.collections.CollectionsKt;

import java.util.List;
import java.util.Objects;

public final class UserAdapter3 implements Adapter {
    public static final UserAdapter3 INSTANCE = new UserAdapter3();
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"id", "nickname", "profile_pic"});

    @Override
    public Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws java.io.IOException {
        String id = null;
        String nickname = null;
        String profilePic = null;
        while (true) {
            // Index 0 is id, 1 is nickname and 2 is profile_pic, and anything else ends the
            // object; for example, "profile_pic" returns 2, fails the first two tests and reaches
            // the innermost branch.
            int index = reader.selectName(RESPONSE_NAMES);
            if (index != 0) {
                if (index != 1) {
                    if (index != 2) {
                        Objects.requireNonNull(id);
                        return new MessageSender(id, nickname, profilePic);
                    }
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
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object obj) throws java.io.IOException {
        // The fields are written in RESPONSE_NAMES order, and null nickname or picture values
        // become JSON null.
        MessageSender value = (MessageSender) obj;
        writer.name("id");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id);
        writer.name("nickname");
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.nickname);
        writer.name("profile_pic");
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.profilePic);
    }
}
