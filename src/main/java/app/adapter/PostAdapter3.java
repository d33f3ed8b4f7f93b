/*
 * Converts a post summary between JSON and PostSummaryNode: its text, creation time, like and
 * comment counts, several flags and an optional author read through UserInfoAdapter. fromJson
 * fills nine locals in any key order. Once no listed key is left, it checks that id, content,
 * created_at and anonymous were seen before it builds the node. toJson writes all nine keys in the
 * order of RESPONSE_FIELDS, which the static block builds once when the class loads.
 */
package app.adapter;

import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.json.JsonWriter;
import com.apollographql.apollo3.api.json.JsonReader;
import com.privovio.godofwealth.PostSummaryNode;
import com.privovio.godofwealth.UserProfile;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class PostAdapter3 implements Adapter {

    public static final PostAdapter3 INSTANCE = new PostAdapter3();
    /**
     * Assigned in the static block below; the order of its nine names is the index order that the
     * switch in fromJson depends on.
     */
    public static final List<String> RESPONSE_FIELDS;

    static {
        List<String> r;
        r = CollectionsKt.listOf(new String[]{
                                "id",
                                "content",
                                "created_at",
                                "like_count",
                                "liked",
                                "anonymous",
                                "my_post",
                                "comment_count",
                                "from"
        });
        RESPONSE_FIELDS = r;
    }

    @Override
    public final Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws java.io.IOException {
        Intrinsics.checkNotNullParameter(reader, "reader");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        // All nine locals start null so fromJson can tell which required keys never arrived; a
        // repeated key overwrites the earlier value.
        String id = null;
        String content = null;
        Long createdAt = null;
        Integer likeCount = null;
        Boolean liked = null;
        Boolean anonymous = null;
        Boolean myPost = null;
        Integer commentCount = null;
        UserProfile from = null;
        while (true) {
            // selectName gives the key's index in RESPONSE_FIELDS, so case 0 is id and case 8 is
            // from; any other result drops to default and ends the object.
            switch (reader.selectName(RESPONSE_FIELDS)) {
                case 0:
                    id = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 1:
                    content = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 2:
                    createdAt = (Long) Adapters.LongAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 3:
                    likeCount = (Integer) Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 4:
                    liked = (Boolean) Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 5:
                    // anonymous uses the non-null BooleanAdapter, unlike liked and my_post, and is
                    // later passed as a primitive boolean.
                    anonymous = (Boolean) Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 6:
                    myPost = (Boolean) Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 7:
                    commentCount = (Integer) Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters);
                    break;
                case 8:
                    // A JSON null gives a null UserProfile without calling UserInfoAdapter.
                    from = (UserProfile) new NullableAdapter(new ObjectAdapter(UserInfoAdapter.INSTANCE, false)).fromJson(reader, customScalarAdapters);
                    break;
                default:
                    // The four required fields must have arrived, or these checks throw. For
                    // {"id":"p1","content":"x","created_at":10,"anonymous":false}, the result has
                    // likeCount, liked, myPost, commentCount and from all null.
                    Intrinsics.checkNotNull(id);
                    Intrinsics.checkNotNull(content);
                    Intrinsics.checkNotNull(createdAt);
                    // The value is unboxed only after the check, so a missing created_at fails at
                    // the check rather than here.
                    long longValue = createdAt.longValue();
                    Intrinsics.checkNotNull(anonymous);
                    return new PostSummaryNode(id, content, longValue, likeCount, liked, anonymous.booleanValue(), myPost, commentCount, from);
            }
        }
    }

    @Override
    public final void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object o) throws java.io.IOException {
        PostSummaryNode value = (PostSummaryNode) o;
        Intrinsics.checkNotNullParameter(writer, "writer");
        Intrinsics.checkNotNullParameter(customScalarAdapters, "customScalarAdapters");
        Intrinsics.checkNotNullParameter(value, "value");
        writer.name("id");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id);
        writer.name("content");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.content);
        writer.name("created_at");
        // createdAt and anonymous go through non-null adapters, while the nullable adapters write
        // JSON null when a value is empty, so all nine keys always appear.
        Adapters.LongAdapter.toJson(writer, customScalarAdapters, value.createdAt);
        writer.name("like_count");
        Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.likeCount);
        writer.name("liked");
        Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.liked);
        writer.name("anonymous");
        Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.anonymous);
        writer.name("my_post");
        Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.myPost);
        writer.name("comment_count");
        Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.commentCount);
        writer.name("from");
        new NullableAdapter(new ObjectAdapter(UserInfoAdapter.INSTANCE, false)).toJson(writer, customScalarAdapters, value.from);
    }
}
