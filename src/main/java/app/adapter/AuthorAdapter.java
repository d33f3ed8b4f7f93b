package app.adapter;

import com.apollographql.apollo3.api.a_2;
import com.apollographql.apollo3.api.b0_2;
import com.apollographql.apollo3.api.d;
import com.apollographql.apollo3.api.q_2;
import com.privovio.godofwealth.SenderInfo;
import java.util.List;
import json.JsonReader;
import json.JsonWriter;
import runtime.Intrinsics;
import util.ListUtils;

/**
 * Reads and writes SenderInfo; only id is required.
 */
public final class AuthorAdapter implements a_2 {
    public static final AuthorAdapter INSTANCE = new AuthorAdapter();
    public static final List<String> RESPONSE_NAMES = ListUtils.listOf(new String[]{"id", "nickname", "profile_pic"});

    @Override // com.apollographql.apollo3.api.a_2
    public SenderInfo i(JsonReader reader, q_2 customScalarAdapters) {
        String str = null;
        String str2 = null;
        String str3 = null;
        while (true) {
            int index = reader.selectName(RESPONSE_NAMES);
            if (index == 0) {
                str = (String) d.a.i(reader, customScalarAdapters);
            } else if (index == 1) {
                // nickname and profile_pic share d.f, not the d.a used for id; both may stay null.
                str2 = (String) d.f.i(reader, customScalarAdapters);
            } else {
                // Any index but 0..2 ends the object; only id is checked, so nickname and
                // profile_pic may come back null.
                if (index != 2) {
                    Intrinsics.checkNotNull(str);
                    return new SenderInfo(str, str2, str3);
                }
                str3 = (String) d.f.i(reader, customScalarAdapters);
            }
        }
    }

    @Override // com.apollographql.apollo3.api.a_2
    public void l(JsonWriter writer, q_2 customScalarAdapters, Object item) {
        SenderInfo value = (SenderInfo) item;
        writer.name("id");
        d.a.l(writer, customScalarAdapters, value.id);
        writer.name("nickname");
        // One adapter serves both optional strings, matching the read side.
        b0_2 stringAdapter = d.f;
        stringAdapter.l(writer, customScalarAdapters, value.nickname);
        writer.name("profile_pic");
        stringAdapter.l(writer, customScalarAdapters, value.profilePic);
    }
}
