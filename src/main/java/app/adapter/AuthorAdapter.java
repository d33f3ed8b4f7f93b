/*
 * Converts a sender object between Apollo JSON and SenderInfo, which has three fields: id,
 * nickname and profile_pic. fromJson reads the names in any order until selectName returns an
 * index outside RESPONSE_NAMES, then builds the result. toJson writes the same three names in list
 * order. Both methods handle only the fields, so the caller has to open and close the enclosing
 * object, as CommentAdapter does through ObjectAdapter.
 */
package app.adapter;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.privovio.godofwealth.SenderInfo;
import java.util.List;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class AuthorAdapter implements Adapter {
    /**
     * Single shared instance, which works because the adapter keeps no fields of its own; other
     * adapters wrap this instance instead of creating new ones.
     */
    public static final AuthorAdapter INSTANCE = new AuthorAdapter();
    /**
     * The order matters: selectName returns a position in this list, and fromJson's branches test
     * that position as 0, 1 or 2.
     */
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"id", "nickname", "profile_pic"});

    @Override // com.apollographql.apollo3.api.Adapter
    public SenderInfo fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws java.io.IOException {
        String str = null;
        String str2 = null;
        String str3 = null;
        while (true) {
            int index = reader.selectName(RESPONSE_NAMES);
            if (index == 0) {
                str = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
            } else if (index == 1) {
                // nickname and profile_pic share Adapters.NullableStringAdapter, not the Adapters.StringAdapter used for id; both may stay null.
                str2 = (String) Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
            } else {
                // Any index other than 0, 1 or 2 ends the loop. If a name is read twice, the later
                // value replaces the earlier one.
                if (index != 2) {
                    // id is required: if the JSON had no id, checkNotNull throws
                    // NullPointerException instead of building a SenderInfo with a null id.
                    Intrinsics.checkNotNull(str);
                    return new SenderInfo(str, str2, str3);
                }
                str3 = (String) Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters);
            }
        }
    }

    @Override // com.apollographql.apollo3.api.Adapter
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object item) throws java.io.IOException {
        // The cast throws ClassCastException for any item that is not a SenderInfo.
        SenderInfo value = (SenderInfo) item;
        writer.name("id");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id);
        writer.name("nickname");
        NullableAdapter stringAdapter = Adapters.NullableStringAdapter;
        stringAdapter.toJson(writer, customScalarAdapters, value.nickname);
        writer.name("profile_pic");
        stringAdapter.toJson(writer, customScalarAdapters, value.profilePic);
    }
}
