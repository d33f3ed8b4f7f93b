package app.text;

/**
 * Companion of the forum's GraphQL operations GetLatestPosts, GetMyPosts, GetPostComment,
 * CreateComment, DeleteComment and LikeComment: [index] picks the document the operation sends.
 * Each document selects the fields that the operation's adapters in app.adapter parse.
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
}
