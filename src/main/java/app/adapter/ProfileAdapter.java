package app.adapter;

import com.apollographql.apollo3.api.a_2;
import com.apollographql.apollo3.api.b0_2;
import com.apollographql.apollo3.api.d;
import com.apollographql.apollo3.api.q_2;
import com.privovio.godofwealth.UserSummary;
import java.util.List;
import json.JsonReader;
import json.JsonWriter;
import util.ListUtils;

/**
 * Reads and writes UserSummary; both fields are optional, so an empty object yields two nulls.
 */
public final class ProfileAdapter implements a_2 {
    public static final ProfileAdapter INSTANCE = new ProfileAdapter();
    public static final List<String> RESPONSE_NAMES = ListUtils.listOf(new String[]{"nickname", "profile_pic"});

    @Override // com.apollographql.apollo3.api.a_2
    public UserSummary i(JsonReader reader, q_2 customScalarAdapters) {
        String str = null;
        String str2 = null;
        while (true) {
            int index = reader.selectName(RESPONSE_NAMES);
            if (index == 0) {
                // Both fields go through d.f, the same adapter the writer uses.
                str = (String) d.f.i(reader, customScalarAdapters);
            } else {
                // Any index other than 0 or 1 ends the object without checks.
                if (index != 1) {
                    return new UserSummary(str, str2);
                }
                str2 = (String) d.f.i(reader, customScalarAdapters);
            }
        }
    }

    @Override // com.apollographql.apollo3.api.a_2
    public void l(JsonWriter writer, q_2 customScalarAdapters, Object item) {
        UserSummary value = (UserSummary) item;
        writer.name("nickname");
        b0_2 stringAdapter = d.f;
        stringAdapter.l(writer, customScalarAdapters, value.nickname);
        writer.name("profile_pic");
        stringAdapter.l(writer, customScalarAdapters, value.profilePic);
    }
}
