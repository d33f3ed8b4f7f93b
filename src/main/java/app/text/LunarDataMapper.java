package app.text;

import com.privovio.godofwealth.model.Almanac;
import com.privovio.godofwealth.repository.god.remote.api.getlunardata.GetLunarDataResponseBody;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Companion of the forum's GraphQL operations GetLatestPosts, GetMyPosts, GetPostComment,
 * CreateComment, DeleteComment and LikeComment: [index] picks the document the operation sends.
 * Each document selects the fields that the operation's adapters in app.adapter parse.
 * Its static helpers map a lunar day from the API to an Almanac and read the API's timestamps.
 */
public final class LunarDataMapper {
    private static final String POST_FIELDS =
            "id content created_at like_count liked anonymous my_post comment_count from { nickname profile_pic }";

    public final int index;

    public LunarDataMapper(int index, int unused) {
        this.index = index;
    }

    public final String document() {
        switch (index) {
            case 6:
                return "mutation CreateComment($post_id: ID!, $message: String!) { comment_on_post(post_id: $post_id, message: $message) { id created_at message from { id nickname profile_pic } } }";
            case 7:
                return "mutation DeleteComment($comment_id: ID!) { delete_comment(comment_id: $comment_id) }";
            case 8:
                return "query GetLatestPosts($board_id: ID!, $post_count: Int, $after: String) { get_board(board_id: $board_id) { id name posts(first: $post_count, after: $after) { totalCount edges { cursor node { " + POST_FIELDS + " } } } } }";
            case 9:
                return "query GetMyPosts($board_id: ID!, $post_count: Int, $after: String) { get_board(board_id: $board_id) { id name my_posts(first: $post_count, after: $after) { totalCount edges { cursor node { " + POST_FIELDS + " } } } } }";
            case 10:
                return "query GetPostComment($post_id: ID!, $after: String, $first: Int) { get_post(post_id: $post_id) { comments(first: $first, after: $after) { totalCount edges { cursor node { id message created_at like_count liked from { id nickname profile_pic } } } } } }";
            default:
                return "mutation LikeComment($comment_id: ID!, $is_like: Boolean!) { like_comment(comment_id: $comment_id, is_like: $is_like) }";
        }
    }

    /**
     * The same document: callers read it under either name.
     */
    public final String operationId() {
        return document();
    }

    /**
     * Missing fields become empty strings; the solar date keeps the API's yyyy-MM-dd form, the
     * form the almanac table is queried by.
     */
    public static Almanac toAlmanac(GetLunarDataResponseBody day) {
        return new Almanac(orEmpty(day.getSolarDate()), orEmpty(day.getLunarDateInChinese()), orEmpty(day.getGanZhi()),
                orEmpty(day.getAppropriateOfEvents()), orEmpty(day.getAvoidOfEvents()), orEmpty(day.getBadForZodiacWithAge()));
    }

    private static String orEmpty(String value) {
        return value == null ? "" : value;
    }

    /**
     * Reads an ISO-8601 UTC timestamp (yyyy-MM-ddTHH:mm:ss, any fraction or zone suffix ignored);
     * text that does not start with one gives null.
     */
    public static Date parseDate(String text) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.parse(text, new ParsePosition(0));
    }
}
