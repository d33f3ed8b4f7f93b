/*
 * Converts a post object with nine fields to PostNode and back. fromJson reads the fields in any
 * order through a switch on selectName's index into RESPONSE_NAMES. The default branch, reached by
 * any index other than 0 to 8, checks the four required fields (id, content, created_at and
 * anonymous) and builds the node; the other five may be absent or null. toJson writes all nine
 * names in list order, reuses one string, one int and one boolean adapter for fields of the same
 * kind, and sends the nested author through AuthorAdapter2.
 */
package app.adapter;

import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.privovio.godofwealth.PostAuthor;
import com.privovio.godofwealth.PostNode;
import java.util.List;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class PostAdapter implements Adapter {
    public static final PostAdapter INSTANCE = new PostAdapter();
    /**
     * Each case number in fromJson is a position in this list; for example, liked is 4 and from is
     * 8. Inserting a name shifts every case after it.
     */
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"id", "content", "created_at", "like_count", "liked", "anonymous", "my_post", "comment_count", "from"});

    @Override // com.apollographql.apollo3.api.Adapter
    public PostNode fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws java.io.IOException {
        // These stay null until read, so the required checks can tell a missing field from a
        // default value such as 0 or false.
        String str = null;
        String str2 = null;
        Long createdAt = null;
        Integer num = null;
        Boolean bool = null;
        Boolean bool2 = null;
        Boolean bool3 = null;
        Integer num2 = null;
        PostAuthor postAuthor = null;
        while (true) {
            switch (reader.selectName(RESPONSE_NAMES)) {
                case 0:
                    str = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 1:
                    str2 = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 2:
                    createdAt = (Long) Adapters.LongAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 3:
                    // like_count, liked, my_post and comment_count use nullable adapters and are
                    // not checked at the end, so they may reach PostNode as null.
                    num = (Integer) Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 4:
                    bool = (Boolean) Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 5:
                    // anonymous goes through Adapters.BooleanAdapter while liked and my_post use Adapters.NullableBooleanAdapter; it is the only
                    // required boolean.
                    bool2 = (Boolean) Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 6:
                    bool3 = (Boolean) Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 7:
                    num2 = (Integer) Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 8:
                    // The author is optional. ObjectAdapter reads its braces and AuthorAdapter2
                    // reads the fields inside.
                    postAuthor = (PostAuthor) new NullableAdapter(new ObjectAdapter(AuthorAdapter2.INSTANCE, false)).fromJson(reader, customScalarAdapters);
                    break;
                default:
                    // If id, content, created_at or anonymous is missing, NullPointerException is
                    // thrown here before any PostNode is created.
                    Intrinsics.checkNotNull(str);
                    Intrinsics.checkNotNull(str2);
                    Intrinsics.checkNotNull(createdAt);
                    // created_at and anonymous are unboxed because PostNode takes a primitive long
                    // and a primitive boolean for them.
                    long createdAtValue = createdAt.longValue();
                    Intrinsics.checkNotNull(bool2);
                    return new PostNode(str, str2, createdAtValue, num, bool, bool2.booleanValue(), bool3, num2, postAuthor);
            }
        }
    }

    @Override // com.apollographql.apollo3.api.Adapter
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object item) throws java.io.IOException {
        PostNode value = (PostNode) item;
        writer.name("id");
        // One StringAdapter is reused for id and content, both of which are required strings.
        Adapter stringAdapter = Adapters.StringAdapter;
        stringAdapter.toJson(writer, customScalarAdapters, value.id);
        writer.name("content");
        stringAdapter.toJson(writer, customScalarAdapters, value.content);
        writer.name("created_at");
        // The primitive createdAt is boxed for LongAdapter, so it can never be written as null.
        Adapters.LongAdapter.toJson(writer, customScalarAdapters, Long.valueOf(value.createdAt));
        writer.name("like_count");
        NullableAdapter intAdapter = Adapters.NullableIntAdapter;
        intAdapter.toJson(writer, customScalarAdapters, value.likeCount);
        writer.name("liked");
        NullableAdapter booleanAdapter = Adapters.NullableBooleanAdapter;
        booleanAdapter.toJson(writer, customScalarAdapters, value.liked);
        writer.name("anonymous");
        // anonymous is a primitive boolean, so it is always written as true or false, while liked
        // and my_post may be written as null.
        Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, Boolean.valueOf(value.anonymous));
        writer.name("my_post");
        booleanAdapter.toJson(writer, customScalarAdapters, value.myPost);
        writer.name("comment_count");
        intAdapter.toJson(writer, customScalarAdapters, value.commentCount);
        writer.name("from");
        new NullableAdapter(new ObjectAdapter(AuthorAdapter2.INSTANCE, false)).toJson(writer, customScalarAdapters, value.from);
    }
}
