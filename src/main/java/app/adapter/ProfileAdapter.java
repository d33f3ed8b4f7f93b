/*
 * Maps a user's nickname and profile picture to UserSummary and back; both fields are optional.
 * fromJson stops at the first index other than 0 or 1 and returns without any null checks, so an
 * object with neither field gives UserSummary(null, null). toJson writes both names in list order
 * and emits JSON null for missing values.
 */
package app.adapter;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.privovio.godofwealth.UserSummary;
import java.util.List;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import kotlin.collections.CollectionsKt;

public final class ProfileAdapter implements Adapter {
    public static final ProfileAdapter INSTANCE = new ProfileAdapter();
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"nickname", "profile_pic"});

    @Override // com.apollographql.apollo3.api.Adapter
    public UserSummary fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws java.io.IOException {
        String str = null;
        String str2 = null;
        while (true) {
            int index = reader.selectName(RESPONSE_NAMES);
            if (index == 0) {
                // Both fields go through Adapters.NullableStringAdapter, the same adapter the writer uses.
                str = (String) Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
            } else {
                // Any index other than 0 or 1 ends the loop, and a name read twice keeps its later
                // value.
                if (index != 1) {
                    // There are no checkNotNull calls, so missing fields pass through as null.
                    return new UserSummary(str, str2);
                }
                str2 = (String) Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
            }
        }
    }

    @Override // com.apollographql.apollo3.api.Adapter
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object item) throws java.io.IOException {
        UserSummary value = (UserSummary) item;
        writer.name("nickname");
        // One shared nullable adapter writes both fields; a null value becomes JSON null.
        NullableAdapter stringAdapter = Adapters.NullableStringAdapter;
        stringAdapter.toJson(writer, customScalarAdapters, value.nickname);
        writer.name("profile_pic");
        stringAdapter.toJson(writer, customScalarAdapters, value.profilePic);
    }
}
