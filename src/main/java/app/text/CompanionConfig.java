package app.text;

/**
 * Companion of the forum's GraphQL operations CreatePost, DeletePost, GetMessages,
 * GetPopularPosts, GetPost and LikePost: [index] picks the document the operation sends.
 * Each document selects the fields that the operation's adapters in app.adapter parse.
 */
public final class CompanionConfig {
    public final int index;

    public CompanionConfig(int index, int unused) {
        this.index = index;
    }

    public final String document() {
        switch (index) {
            case 6:
                return "mutation CreatePost($post: PostInput!) { create_or_update_post(post: $post) { id content created_at } }";
            case 7:
                return "mutation DeletePost($post_id: ID!) { delete_post(post_id: $post_id) }";
            case 8:
                return "query GetMessages($first: Int, $after: String) { get_messages(first: $first, after: $after) { totalCount edges { cursor node { __typename id type ... on LikeMessageType { from { id nickname profile_pic } post { id } createtime } ... on CommentMessageType { comment { post_id message from { id nickname profile_pic } } createtime } } } } }";
            case 9:
                return "query GetPopularPosts($board_id: ID!, $post_count: Int) { get_board(board_id: $board_id) { id name trends(first: $post_count) { totalCount edges { cursor node { id content created_at like_count liked anonymous my_post comment_count from { nickname profile_pic } } } } } }";
            case 10:
                return "query GetPost($post_id: ID!) { get_post(post_id: $post_id) { id content created_at like_count comment_count liked anonymous my_post hide from { nickname profile_pic } } }";
            default:
                return "mutation LikePost($post_id: ID!, $is_like: Boolean!) { like_post(post_id: $post_id, is_like: $is_like) }";
        }
    }

    /**
     * The same document: callers read it under either name.
     */
    public final String operationId() {
        return document();
    }
}
