// Stands in for the forum's GraphQL service (the Apollo client's serverUrl, BackendServer.baseUrl() +
// "social/graphql"), through graphql-java, storing posts, comments, likes and messages in memory.
// POST social/graphql {"operationName","query","variables"} (or GET ?query=&variables=) -> {"data":..,"errors":..}
// The viewer is the member of the Authorization bearer token (identity/token); without one, reads work
// and writes fail with an error. Field names follow what the app's Apollo adapters parse; SCHEMA below:
//   query GetLatestPosts($board_id: ID!, $post_count: Int, $after: String)
//         { get_board(board_id: $board_id) { id name posts(first: $post_count, after: $after) { totalCount edges { cursor node { ...post } } } } }
//   query GetPopularPosts  -> get_board { trends(first: $post_count) { ... } }   (most likes + comments first)
//   query GetMyPosts       -> get_board { my_posts(first:, after:) { ... } }      (the viewer's posts)
//   query GetPost          -> get_post(post_id:) { ...post }
//   query GetPostComment   -> get_post(post_id:) { comments(first:, after:) { totalCount edges { cursor node { ... } } } }
//   query GetMessages      -> get_messages(first:, after:) { totalCount edges { cursor node { __typename id type
//                              ... on LikeMessageType { from { id nickname profile_pic } post { id } createtime }
//                              ... on CommentMessageType { comment { post_id message from { .. } } createtime } } } }
//   mutation CreatePost    -> create_or_update_post(post: {board_id, content, anonymous, id?}) { id content created_at }
//   mutation DeletePost / DeleteComment -> delete_post(post_id:) / delete_comment(comment_id:): Boolean
//   mutation CreateComment -> comment_on_post(post_id:, message:) { id created_at message from { .. } }
//   mutation LikePost / LikeComment -> like_post(post_id:, is_like:) / like_comment(comment_id:, is_like:): Boolean
// Cursors are opaque strings (the item id); "after" pages past that item. Times (created_at, createtime) are
// answered in epoch seconds (scalar Long), the unit the app's readers take (ElapsedTime, the notices' dates);
// the store keeps milliseconds for its order.
package backendserver

import graphql.ExecutionInput
import graphql.GraphQL
import graphql.GraphqlErrorException
import graphql.language.IntValue
import graphql.language.StringValue
import graphql.schema.Coercing
import graphql.schema.DataFetcher
import graphql.schema.DataFetchingEnvironment
import graphql.schema.GraphQLScalarType
import graphql.schema.idl.RuntimeWiring
import graphql.schema.idl.SchemaGenerator
import graphql.schema.idl.SchemaParser
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicLong

object ForumGraphQL {
    const val SCHEMA = """
        scalar Long
        type Query {
          get_board(board_id: ID!): Board
          get_post(post_id: ID!): Post
          get_messages(first: Int, after: String): MessageConnection
        }
        type Mutation {
          create_or_update_post(post: PostInput!): Post
          delete_post(post_id: ID!): Boolean
          comment_on_post(post_id: ID!, message: String!): Comment
          delete_comment(comment_id: ID!): Boolean
          like_post(post_id: ID!, is_like: Boolean!): Boolean
          like_comment(comment_id: ID!, is_like: Boolean!): Boolean
        }
        input PostInput { id: ID  board_id: ID  content: String!  anonymous: Boolean }
        type Board {
          id: ID!  name: String
          posts(first: Int, after: String): PostConnection
          trends(first: Int): PostConnection
          my_posts(first: Int, after: String): PostConnection
        }
        type PostConnection { totalCount: Int  edges: [PostEdge] }
        type PostEdge { cursor: String  node: Post }
        type Post {
          id: ID!  content: String!  created_at: Long!  like_count: Int  comment_count: Int  liked: Boolean
          anonymous: Boolean!  my_post: Boolean  hide: Boolean  from: Member
          comments(first: Int, after: String): CommentConnection
        }
        type Member { id: ID  nickname: String  profile_pic: String }
        type CommentConnection { totalCount: Int  edges: [CommentEdge] }
        type CommentEdge { cursor: String  node: Comment }
        type Comment { id: ID!  post_id: ID  created_at: Long!  message: String!  like_count: Int  liked: Boolean  from: Member }
        enum MessageType { LIKE COMMENT }
        interface Message { id: ID!  type: MessageType }
        type LikeMessageType implements Message { id: ID!  type: MessageType  from: Member  post: Post  createtime: Long! }
        type CommentMessageType implements Message { id: ID!  type: MessageType  comment: Comment  createtime: Long! }
        type MessageConnection { totalCount: Int  edges: [MessageEdge] }
        type MessageEdge { cursor: String  node: Message }
    """

    class Post(val id: String, val boardId: String, val authorId: Int, var content: String, val anonymous: Boolean, val createdAt: Long) {
        val likes: MutableSet<Int> = ConcurrentHashMap.newKeySet()
        var deleted = false
    }
    class Comment(val id: String, val postId: String, val authorId: Int, val message: String, val createdAt: Long) {
        val likes: MutableSet<Int> = ConcurrentHashMap.newKeySet()
        var deleted = false
    }
    class Message(val id: String, val toMember: Int, val type: String, val fromMember: Int, val postId: String, val commentId: String?, val time: Long)

    private val ids = AtomicLong(System.currentTimeMillis())
    private val posts = CopyOnWriteArrayList<Post>()
    private val comments = CopyOnWriteArrayList<Comment>()
    private val messages = CopyOnWriteArrayList<Message>()

    fun reset() { posts.clear(); comments.clear(); messages.clear() }

    fun register(s: BackendServer) {
        val handler = { c: Call ->
            val query = c.query["query"] ?: c.str("query") ?: ""
            @Suppress("UNCHECKED_CAST")
            val vars = (c.json.get("variables")?.takeIf { it.isJsonObject }?.let { s.gson.fromJson(it, Map::class.java) }
                ?: c.query["variables"]?.let { s.gson.fromJson(it, Map::class.java) } ?: emptyMap<String, Any?>()) as Map<String, Any?>
            val ctx = HashMap<String, Any>().apply { c.member?.let { put("member", it) }; put("server", s) }
            val result = graphQL.execute(ExecutionInput.newExecutionInput().query(query).operationName(c.str("operationName"))
                .variables(vars).graphQLContext(ctx).build())
            s.ok(result.toSpecification())
        }
        s.route("POST", "social/graphql", handler)
        s.route("GET", "social/graphql", handler)
    }

    // ---- shaping ----
    private fun viewer(env: DataFetchingEnvironment): Member? = env.graphQlContext.get<Member?>("member")
    private fun server(env: DataFetchingEnvironment): BackendServer = env.graphQlContext.get("server")
    private fun needViewer(env: DataFetchingEnvironment): Member =
        viewer(env) ?: throw GraphqlErrorException.newErrorException().message("unauthorized: sign in first").build()

    private fun member(s: BackendServer, id: Int): Map<String, Any?> {
        val m = s.members[id]
        return mapOf("id" to id.toString(), "nickname" to (m?.nickName ?: "Member$id"), "profile_pic" to (m?.headImage ?: ""))
    }

    private fun postMap(env: DataFetchingEnvironment, p: Post): Map<String, Any?> {
        val v = viewer(env)?.id
        return mapOf("id" to p.id, "content" to p.content, "created_at" to p.createdAt / 1000, "like_count" to p.likes.size,
            "comment_count" to comments.count { it.postId == p.id && !it.deleted }, "liked" to (v != null && v in p.likes),
            "anonymous" to p.anonymous, "my_post" to (v == p.authorId), "hide" to false,
            "from" to if (p.anonymous) mapOf("id" to "0", "nickname" to "匿名", "profile_pic" to "") else member(server(env), p.authorId),
            "_post" to p)
    }

    private fun commentMap(env: DataFetchingEnvironment, c: Comment): Map<String, Any?> {
        val v = viewer(env)?.id
        return mapOf("id" to c.id, "post_id" to c.postId, "created_at" to c.createdAt / 1000, "message" to c.message,
            "like_count" to c.likes.size, "liked" to (v != null && v in c.likes), "from" to member(server(env), c.authorId))
    }

    /** A page of [items] (already in order): those after the cursor [after], at most [first]. */
    private fun <T> page(items: List<T>, id: (T) -> String, first: Int?, after: String?, shape: (T) -> Map<String, Any?>): Map<String, Any?> {
        val start = after?.takeIf { it.isNotEmpty() }?.let { a -> items.indexOfFirst { id(it) == a } + 1 } ?: 0
        val slice = items.drop(start).take(first ?: 25)
        return mapOf("totalCount" to items.size, "edges" to slice.map { mapOf("cursor" to id(it), "node" to shape(it)) })
    }

    private fun livePosts(boardId: String?) = posts.filter { !it.deleted && (boardId == null || it.boardId == boardId) }.sortedByDescending { it.createdAt }

    private fun findPost(id: String?) = posts.firstOrNull { it.id == id && !it.deleted }
    private fun findComment(id: String?) = comments.firstOrNull { it.id == id && !it.deleted }

    private val longScalar: GraphQLScalarType = GraphQLScalarType.newScalar().name("Long").description("64-bit integer")
        .coercing(object : Coercing<Long, Long> {
            @Deprecated("graphql-java") override fun serialize(input: Any): Long = (input as Number).toLong()
            @Deprecated("graphql-java") override fun parseValue(input: Any): Long = (input as? Number)?.toLong() ?: input.toString().toLong()
            @Deprecated("graphql-java") override fun parseLiteral(input: Any): Long = when (input) {
                is IntValue -> input.value.toLong(); is StringValue -> input.value.toLong(); else -> throw IllegalArgumentException("not a Long")
            }
        }).build()

    private val graphQL: GraphQL by lazy {
        val wiring = RuntimeWiring.newRuntimeWiring().scalar(longScalar)
            .type("Query") { t ->
                t.dataFetcher("get_board", DataFetcher { env -> mapOf("id" to env.getArgument<String>("board_id"), "name" to "討論區") })
                    .dataFetcher("get_post", DataFetcher { env -> findPost(env.getArgument("post_id"))?.let { postMap(env, it) } })
                    .dataFetcher("get_messages", DataFetcher { env ->
                        val v = needViewer(env)
                        val mine = messages.filter { it.toMember == v.id }.sortedByDescending { it.time }
                        page(mine, { it.id }, env.getArgument("first"), env.getArgument("after")) { msg ->
                            val base = mapOf("id" to msg.id, "type" to msg.type, "createtime" to msg.time / 1000)
                            if (msg.type == "LIKE") base + mapOf("__kind" to "LikeMessageType", "from" to member(server(env), msg.fromMember),
                                "post" to (posts.firstOrNull { it.id == msg.postId }?.let { postMap(env, it) } ?: mapOf("id" to msg.postId)))
                            else base + mapOf("__kind" to "CommentMessageType",
                                "comment" to comments.firstOrNull { it.id == msg.commentId }?.let { commentMap(env, it) })
                        }
                    })
            }
            .type("Board") { t ->
                t.dataFetcher("posts", DataFetcher { env ->
                    val board = env.getSource<Map<String, Any?>>()["id"] as String
                    page(livePosts(board), { it.id }, env.getArgument("first"), env.getArgument("after")) { postMap(env, it) }
                }).dataFetcher("trends", DataFetcher { env ->
                    val board = env.getSource<Map<String, Any?>>()["id"] as String
                    val popular = livePosts(board).sortedByDescending { p -> p.likes.size + comments.count { it.postId == p.id && !it.deleted } }
                    page(popular, { it.id }, env.getArgument("first") ?: 100, null) { postMap(env, it) }
                }).dataFetcher("my_posts", DataFetcher { env ->
                    val board = env.getSource<Map<String, Any?>>()["id"] as String
                    val v = needViewer(env)
                    page(livePosts(board).filter { it.authorId == v.id }, { it.id }, env.getArgument("first"), env.getArgument("after")) { postMap(env, it) }
                })
            }
            .type("Post") { t ->
                t.dataFetcher("comments", DataFetcher { env ->
                    val p = env.getSource<Map<String, Any?>>()["_post"] as Post
                    val list = comments.filter { it.postId == p.id && !it.deleted }.sortedBy { it.createdAt }
                    page(list, { it.id }, env.getArgument("first"), env.getArgument("after")) { commentMap(env, it) }
                })
            }
            .type("Message") { t -> t.typeResolver { env -> env.schema.getObjectType((env.getObject<Map<String, Any?>>())["__kind"] as String) } }
            .type("Mutation") { t ->
                t.dataFetcher("create_or_update_post", DataFetcher { env ->
                    val v = needViewer(env)
                    val input = env.getArgument<Map<String, Any?>>("post")
                    val content = (input["content"] as String).trim()
                    if (content.isEmpty()) throw GraphqlErrorException.newErrorException().message("content is empty").build()
                    val existing = (input["id"] as String?)?.let { findPost(it) }
                    val p = if (existing != null) {
                        if (existing.authorId != v.id) throw GraphqlErrorException.newErrorException().message("not your post").build()
                        existing.also { it.content = content }
                    } else Post(ids.incrementAndGet().toString(), (input["board_id"] as String?) ?: "", v.id, content,
                        input["anonymous"] as Boolean? ?: false, System.currentTimeMillis()).also { posts.add(it) }
                    v.record("post", p.id)
                    postMap(env, p)
                }).dataFetcher("delete_post", DataFetcher { env ->
                    val v = needViewer(env)
                    val p = findPost(env.getArgument("post_id"))
                    if (p == null || p.authorId != v.id) false else { p.deleted = true; true }
                }).dataFetcher("comment_on_post", DataFetcher { env ->
                    val v = needViewer(env)
                    val p = findPost(env.getArgument("post_id")) ?: throw GraphqlErrorException.newErrorException().message("no such post").build()
                    val c = Comment(ids.incrementAndGet().toString(), p.id, v.id, env.getArgument("message"), System.currentTimeMillis())
                    comments.add(c)
                    if (p.authorId != v.id) messages.add(Message(ids.incrementAndGet().toString(), p.authorId, "COMMENT", v.id, p.id, c.id, c.createdAt))
                    commentMap(env, c)
                }).dataFetcher("delete_comment", DataFetcher { env ->
                    val v = needViewer(env)
                    val c = findComment(env.getArgument("comment_id"))
                    if (c == null || c.authorId != v.id) false else { c.deleted = true; true }
                }).dataFetcher("like_post", DataFetcher { env ->
                    val v = needViewer(env)
                    val p = findPost(env.getArgument("post_id")) ?: return@DataFetcher false
                    if (env.getArgument("is_like")) {
                        if (p.likes.add(v.id) && p.authorId != v.id)
                            messages.add(Message(ids.incrementAndGet().toString(), p.authorId, "LIKE", v.id, p.id, null, System.currentTimeMillis()))
                    } else p.likes.remove(v.id)
                    true
                }).dataFetcher("like_comment", DataFetcher { env ->
                    val v = needViewer(env)
                    val c = findComment(env.getArgument("comment_id")) ?: return@DataFetcher false
                    if (env.getArgument("is_like")) c.likes.add(v.id) else c.likes.remove(v.id)
                    true
                })
            }.build()
        GraphQL.newGraphQL(SchemaGenerator().makeExecutableSchema(SchemaParser().parse(SCHEMA), wiring)).build()
    }
}
