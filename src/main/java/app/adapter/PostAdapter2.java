/*
 * Decodes a post object with nine keys into a PostNode2 and encodes it back, with ProfileAdapter
 * handling the nested from object. fromJson keeps one local per key, fills it when selectName
 * returns that key's position, and at the first unmatched result checks the required fields and
 * calls the constructor. id, content, created_at and anonymous are required and use non-null
 * adapters. The other keys use nullable adapters and stay null when absent. toJson writes all nine
 * keys in list order.
 */
package app.adapter;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.privovio.godofwealth.PostNode2;
import com.privovio.godofwealth.UserSummary;

import java.util.List;

public final class PostAdapter2 implements Adapter<PostNode2> {
    /**
     * Shared stateless instance, created with the key list in the static initializer.
     */
    public static final PostAdapter2 INSTANCE;

    /**
     * Positions 0..8 match the switch cases in fromJson. Inserting or removing a name shifts every
     * later case onto the wrong field.
     */
    public static final List<String> POST_RESPONSE_NAMES;

    @Override
    public PostNode2 fromJson(com.apollographql.apollo3.api.json.JsonReader reader, CustomScalarAdapters customScalarAdapters) throws java.io.IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        // Every local starts null, so a required field that never arrives can be detected in the
        // default branch.
        Boolean bool = null;
        UserSummary userSummary = null;

        String str = null;
        String str2 = null;
        Long l = null;
        Integer num = null;
        Boolean bool2 = null;
        Boolean bool3 = null;
        Integer num2 = null;
        while (true) {
            // Each case consumes exactly one value; a repeated key overwrites the earlier value.
            switch (reader.selectName(POST_RESPONSE_NAMES)) {
                case 0:
                    str = (String) com.apollographql.apollo3.api.Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 1:
                    str2 = (String) com.apollographql.apollo3.api.Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 2:
                    // created_at is read with the non-null LongAdapter, unlike the nullable count
                    // fields.
                    l = (Long) com.apollographql.apollo3.api.Adapters.LongAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 3:
                    num = com.apollographql.apollo3.api.Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 4:
                    bool2 = com.apollographql.apollo3.api.Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 5:
                    // anonymous uses the non-null BooleanAdapter, while liked and my_post use the
                    // nullable one.
                    bool = (Boolean) com.apollographql.apollo3.api.Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 6:
                    bool3 = com.apollographql.apollo3.api.Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 7:
                    num2 = com.apollographql.apollo3.api.Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 8:
                    userSummary = (UserSummary) new com.apollographql.apollo3.api.NullableAdapter(new com.apollographql.apollo3.api.ObjectAdapter<>(ProfileAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
                    break;
                // Reached when selectName returns an index outside 0..8, which ends the object.
                default:
                    Intrinsics.checkNotNull(str);
                    Intrinsics.checkNotNull(str2);
                    // A missing created_at throws a NullPointerException here, before it is
                    // unboxed to a primitive long for the constructor.
                    Intrinsics.checkNotNull(l);
                    long longValue = l.longValue();
                    Intrinsics.checkNotNull(bool);

                    // The arguments follow key order; bool holds anonymous, while bool2 and bool3
                    // hold liked and my_post. For
                    // {"id":"p1","content":"hi","created_at":1700,"anonymous":false} the result is
                    // PostNode2("p1","hi",1700L,null,null,false,null,null,null).
                    return new PostNode2(str, str2, longValue, num, bool2, bool.booleanValue(), bool3, num2, userSummary);
            }
        }
    }

    @Override
    public void toJson(com.apollographql.apollo3.api.json.JsonWriter writer, CustomScalarAdapters customScalarAdapters, PostNode2 value) throws java.io.IOException {
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        writer.name("id");
        com.apollographql.apollo3.api.Adapter stringAdapter = com.apollographql.apollo3.api.Adapters.StringAdapter;
        stringAdapter.toJson(writer, customScalarAdapters, value.id);
        writer.name("content");
        stringAdapter.toJson(writer, customScalarAdapters, value.content);
        writer.name("created_at");
        com.apollographql.apollo3.api.Adapters.LongAdapter.toJson(writer, customScalarAdapters, value.createdAt);
        writer.name("like_count");
        // One NullableIntAdapter is reused for both like_count and comment_count.
        com.apollographql.apollo3.api.NullableAdapter<Integer> intAdapter = com.apollographql.apollo3.api.Adapters.NullableIntAdapter;
        intAdapter.toJson(writer, customScalarAdapters, value.likeCount);
        writer.name("liked");
        // The nullable boolean adapter is shared by liked and my_post; anonymous, below, goes
        // through the non-null adapter instead.
        com.apollographql.apollo3.api.NullableAdapter<Boolean> booleanAdapter = com.apollographql.apollo3.api.Adapters.NullableBooleanAdapter;
        booleanAdapter.toJson(writer, customScalarAdapters, value.liked);
        writer.name("anonymous");
        // The primitive anonymous is boxed because the generic adapter takes an object.
        com.apollographql.apollo3.api.Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, Boolean.valueOf(value.anonymous));
        writer.name("my_post");
        booleanAdapter.toJson(writer, customScalarAdapters, value.myPost);
        writer.name("comment_count");
        intAdapter.toJson(writer, customScalarAdapters, value.commentCount);
        writer.name("from");
        // A null from field is written as JSON null; otherwise ProfileAdapter writes the nested
        // object between braces opened by ObjectAdapter.
        new com.apollographql.apollo3.api.NullableAdapter(new com.apollographql.apollo3.api.ObjectAdapter<>(ProfileAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.from);
    }

    static {
        PostAdapter2 postAdapter2 = new PostAdapter2();
        INSTANCE = postAdapter2;
        POST_RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"id", "content", "created_at", "like_count", "liked", "anonymous", "my_post", "comment_count", "from"});
    }
}
