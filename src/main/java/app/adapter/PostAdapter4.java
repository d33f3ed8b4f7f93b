/*
 * Maps a post JSON object with ten fields to PostData and back. Four fields are required: id,
 * content, created_at and anonymous. They are read with non-null adapters and checked once the
 * object ends. The counters, the other flags and the author ("from", via ProfileAdapter2) are
 * nullable and stay null when absent. Fields may arrive in any order, and toJson writes them in
 * RESPONSE_NAMES order.
 */
package app.adapter;

import com.apollographql.apollo3.api.NullableAdapter;
import com.apollographql.apollo3.api.Adapter;
import com.apollographql.apollo3.api.Adapters;
import com.apollographql.apollo3.api.CustomScalarAdapters;
import com.apollographql.apollo3.api.ObjectAdapter;
import com.apollographql.apollo3.api.json.JsonReader;
import com.apollographql.apollo3.api.json.JsonWriter;
import com.privovio.godofwealth.MessageAuthor;
import com.privovio.godofwealth.PostData;
import kotlin.collections.CollectionsKt;

import java.util.List;
import java.util.Objects;

public final class PostAdapter4 implements Adapter {
    public static final PostAdapter4 INSTANCE = new PostAdapter4();
    /**
     * A name's position in this list is its case label in fromJson, for example "like_count" is
     * case 3 and "from" is case 9, so inserting a name shifts every later case.
     */
    public static final List<String> RESPONSE_NAMES = CollectionsKt.listOf(new String[]{"id", "content", "created_at", "like_count", "comment_count", "liked", "anonymous", "my_post", "hide", "from"});

    @Override
    public Object fromJson(JsonReader reader, CustomScalarAdapters customScalarAdapters) throws java.io.IOException {
        // Boxed types let null mean "not seen yet", which the required-field checks at the end
        // rely on.
        Long createdAt = null;
        Boolean anonymous = null;
        String id = null;
        String content = null;
        Integer likeCount = null;
        Integer commentCount = null;
        Boolean liked = null;
        Boolean myPost = null;
        Boolean hide = null;
        MessageAuthor from = null;
        while (true) {
            // Each case stores a value and continues to the next name; a repeated field overwrites
            // the earlier value.
            switch (reader.selectName(RESPONSE_NAMES)) {
                case 0:
                    id = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                    continue;
                case 1:
                    content = (String) Adapters.StringAdapter.fromJson(reader, customScalarAdapters);
                    continue;
                case 2:
                    createdAt = (Long) Adapters.LongAdapter.fromJson(reader, customScalarAdapters);
                    continue;
                case 3:
                    // like_count and comment_count use the nullable int adapter, so a JSON null is
                    // accepted and stored as null.
                    likeCount = (Integer) Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters);
                    continue;
                case 4:
                    commentCount = (Integer) Adapters.NullableIntAdapter.fromJson(reader, customScalarAdapters);
                    continue;
                case 5:
                    liked = (Boolean) Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters);
                    continue;
                case 6:
                    // anonymous is the only boolean read with the non-nullable adapter; liked,
                    // my_post and hide use the nullable one.
                    anonymous = (Boolean) Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters);
                    continue;
                case 7:
                    myPost = (Boolean) Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters);
                    continue;
                case 8:
                    hide = (Boolean) Adapters.NullableBooleanAdapter.fromJson(reader, customScalarAdapters);
                    continue;
                case 9:
                    // The author object is opened by ObjectAdapter for ProfileAdapter2, and a JSON
                    // null gives a null author.
                    from = (MessageAuthor) new NullableAdapter(new ObjectAdapter(ProfileAdapter2.INSTANCE, false)).fromJson(reader, customScalarAdapters);
                    continue;
                // Any index outside 0..9 ends the object.
                default:
                    // Only the four required fields are checked, and each throws
                    // NullPointerException if it never arrived; for example, an object with id,
                    // content and created_at but no anonymous fails at the fourth check.
                    Objects.requireNonNull(id);
                    Objects.requireNonNull(content);
                    Objects.requireNonNull(createdAt);
                    Objects.requireNonNull(anonymous);
                    return new PostData(id, content, createdAt, likeCount, commentCount, liked, anonymous, myPost, hide, from);
            }
        }
    }

    @Override
    public void toJson(JsonWriter writer, CustomScalarAdapters customScalarAdapters, Object obj) throws java.io.IOException {
        PostData value = (PostData) obj;
        writer.name("id");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id);
        writer.name("content");
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.content);
        writer.name("created_at");
        Adapters.LongAdapter.toJson(writer, customScalarAdapters, value.createdAt);
        writer.name("like_count");
        Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.likeCount);
        writer.name("comment_count");
        Adapters.NullableIntAdapter.toJson(writer, customScalarAdapters, value.commentCount);
        writer.name("liked");
        Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.liked);
        writer.name("anonymous");
        Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.anonymous);
        writer.name("my_post");
        Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.myPost);
        writer.name("hide");
        Adapters.NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.hide);
        writer.name("from");
        // A null author is written as JSON null.
        new NullableAdapter(new ObjectAdapter(ProfileAdapter2.INSTANCE, false)).toJson(writer, customScalarAdapters, value.from);
    }
}
