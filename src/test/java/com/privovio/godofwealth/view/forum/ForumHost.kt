package com.privovio.godofwealth.view.forum

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import backendserver.BackendServer
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.privovio.backend2.base.model.setting.jwt.JwtSetting
import com.privovio.godofwealth.start.AppHost
import com.privovio.godofwealth.view.worship.WorshipScreens
import org.koin.core.context.GlobalContext
import org.robolectric.Shadows.shadowOf
import java.net.HttpURLConnection
import java.net.URL

/** What the forum tests share: members signed in at the backend, posts written there, waiting on the main looper. */
object ForumHost {
    const val BOARD = "609a18246e1b7ec20540014b"

    /** The usual start of a test: the backend replacement (emptied), the device's part, a returning user. */
    fun start() {
        WorshipScreens.backend()
        BackendServer.reset()
        AppHost.start()
        AppHost.returningUser()
    }

    /** A POST of [body] to the backend (as the member of [token], if any); its JSON answer. */
    fun http(path: String, body: String, type: String, token: String? = null): JsonObject {
        val http = URL(BackendServer.baseUrl() + path).openConnection() as HttpURLConnection
        http.requestMethod = "POST"
        http.doOutput = true
        http.setRequestProperty("Content-Type", type)
        token?.let { http.setRequestProperty("Authorization", "Bearer $it") }
        http.outputStream.use { it.write(body.toByteArray()) }
        return JsonParser.parseString(http.inputStream.bufferedReader().readText()).asJsonObject
    }

    /** A member's access token, as the identity service issues it at sign-in. */
    fun token(account: String): String {
        BackendServer.findByAccount(account) ?: BackendServer.newMember(account, "secret1")
        return http("identity/token", "grant_type=password&account=$account&hashed_password=secret1",
            "application/x-www-form-urlencoded")["access_token"].asString
    }

    /** Signs the app in as [account], the way the login library stores a sign-in. */
    fun signIn(account: String): String {
        val form = "grant_type=password&account=$account&hashed_password=secret1"
        BackendServer.findByAccount(account) ?: BackendServer.newMember(account, "secret1")
        val tokens = http("identity/token", form, "application/x-www-form-urlencoded")
        GlobalContext.get().get<JwtSetting>().apply {
            accessToken = tokens["access_token"].asString
            refreshToken = tokens["refresh_token"].asString
            identityToken = tokens["id_token"].asString
        }
        return tokens["access_token"].asString
    }

    /** A GraphQL call to the backend as the member of [token]; its "data". */
    fun graphql(token: String?, query: String, variables: Map<String, Any?> = emptyMap()): JsonObject {
        val body = BackendServer.gson.toJson(mapOf("query" to query, "variables" to variables))
        val reply = http("social/graphql", body, "application/json", token)
        return reply["data"].asJsonObject
    }

    /** A post on the board by the member of [token]; its id. */
    fun post(token: String, content: String): String = graphql(token,
        "mutation(\$p: PostInput!) { create_or_update_post(post: \$p) { id } }",
        mapOf("p" to mapOf("board_id" to BOARD, "content" to content)))["create_or_update_post"].asJsonObject["id"].asString

    /** The post as the backend holds it now (null once deleted). */
    fun stored(token: String?, postId: String): JsonObject? = graphql(token,
        "query(\$id: ID!) { get_post(post_id: \$id) { id content like_count comment_count liked } }", mapOf("id" to postId))["get_post"]
        ?.takeIf { it.isJsonObject }?.asJsonObject

    /** MainActivity as the start opens it, on its Forum tab. */
    fun openForum(): com.privovio.godofwealth.view.main.MainActivity {
        val main = org.robolectric.Robolectric.buildActivity(com.privovio.godofwealth.view.main.MainActivity::class.java,
            com.privovio.godofwealth.view.main.MainIntents.createPageIntent(org.robolectric.RuntimeEnvironment.getApplication(),
                com.privovio.godofwealth.view.main.data.Page.Worship)).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        main.findViewById<View>(com.privovio.WuCaiShen.R.id.main_forum_textView).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return main
    }

    fun entire(main: com.privovio.godofwealth.view.main.MainActivity): com.privovio.godofwealth.view.forum.entireforum.EntireForumFragment =
        (main.supportFragmentManager.findFragmentById(com.privovio.WuCaiShen.R.id.frameLayout) as ForumFragment)
            .childFragmentManager.fragments.filterIsInstance<com.privovio.godofwealth.view.forum.entireforum.EntireForumFragment>().single()

    /** The list row of the post whose text is [content], once the list shows it (scrolled to). */
    fun row(main: com.privovio.godofwealth.view.main.MainActivity, content: String): ArticleViewHolder {
        var found: ArticleViewHolder? = null
        WorshipScreens.until("the row of $content") {
            val list = entire(main).binding!!.listView as androidx.recyclerview.widget.RecyclerView
            val at = (0 until (list.adapter?.itemCount ?: 0)).firstOrNull { i ->
                list.scrollToPosition(i); list.measure(list.width or (1 shl 30), list.height or (1 shl 30)); list.layout(0, 0, list.width, list.height)
                (list.findViewHolderForAdapterPosition(i) as? ArticleViewHolder)?.binding?.timeTextView?.text?.toString() == content
            }
            found = at?.let { list.findViewHolderForAdapterPosition(it) as ArticleViewHolder }
            found != null
        }
        return found!!
    }

    /** Every view under [root] (depth first). */
    fun views(root: View): List<View> =
        if (root is ViewGroup) listOf(root) + (0 until root.childCount).flatMap { views(root.getChildAt(it)) } else listOf(root)

    fun texts(activity: Activity): List<String> = texts(activity.window.decorView)

    fun texts(root: View): List<String> = views(root)
        .filterIsInstance<android.widget.TextView>().filter { it.isShown }.map { it.text.toString() }
}
