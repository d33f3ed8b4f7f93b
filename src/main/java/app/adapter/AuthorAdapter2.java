/*
 * Converts between a JSON object with "nickname" and "profile_pic" fields and a PostAuthor,
 * reading the fields by name in whatever order they arrive and writing them back in a fixed order.
 * Both fields go through the nullable string adapter, so a missing field or a JSON null leaves
 * that PostAuthor value null instead of failing the read.
 */
package app.adapter;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import com.privovio.godofwealth.PostAuthor;
import kotlin.collections.CollectionsKt;

import java.util.List;

public final class AuthorAdapter2 implements Adapter {
    public static final AuthorAdapter2 INSTANCE = new AuthorAdapter2();
    /**
     * Each name's position in this list is the index that selectName returns and fromJson tests,
     * so reordering the list changes which variable a field is stored in.
     */
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"nickname", "profile_pic"});

    @Override
    public Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws java.io.IOException {
        String nickname = null;
        String profilePic = null;
        while (true) {
            // Index 0 is nickname, 1 is profile_pic, and any other index ends the object; a
            // repeated field overwrites the value read earlier.
            int index = reader.selectName(RESPONSE_NAMES);
            if (index != 0) {
                if (index != 1) {
                    return new PostAuthor(nickname, profilePic);
                }
                profilePic = (String) Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
            } else {
                nickname = (String) Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
            }
        }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object obj) throws java.io.IOException {
        // Only field names and values are written, with no object start or end, so the caller must
        // have an object open.
        PostAuthor value = (PostAuthor) obj;
        writer.name("nickname");
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.nickname);
        writer.name("profile_pic");
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.profilePic);
    }
}
