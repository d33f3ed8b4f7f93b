package com.privovio.godofwealth.view.notification

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import backendserver.BackendServer
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.privovio.WuCaiShen.R
import com.privovio.godofwealth.start.AppHost
import com.privovio.godofwealth.view.main.MainActivity
import com.privovio.godofwealth.view.main.MainIntents
import com.privovio.godofwealth.view.main.data.Page
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import p7.DonateMessageKey
import androidx.viewpager2.widget.ViewPager2
import com.privovio.godofwealth.view.launch.LaunchActivity
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.privovio.backend2.base.model.setting.jwt.JwtSetting
import org.koin.core.context.GlobalContext
import java.net.HttpURLConnection
import java.net.URL

/** J20: the notices page, opened from the Worship page's donate icon. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class NotificationTest {
    @After fun tearDown() {
        stopKoin()
        BackendServer.stop()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun post(path: String, body: String, type: String, token: String? = null): String {
        val http = URL(BackendServer.baseUrl() + path).openConnection() as HttpURLConnection
        http.requestMethod = "POST"
        http.doOutput = true
        http.setRequestProperty("Content-Type", type)
        token?.let { http.setRequestProperty("Authorization", "Bearer $it") }
        http.outputStream.use { it.write(body.toByteArray()) }
        return http.inputStream.bufferedReader().readText()
    }

    private fun signIn(account: String): JsonObject {
        BackendServer.newMember(account, "secret1").nickName = "M$account"
        return JsonParser.parseString(post("identity/token", "grant_type=password&account=$account&hashed_password=secret1",
            "application/x-www-form-urlencoded")).asJsonObject
    }

    private fun graphql(token: String, query: String): JsonObject =
        JsonParser.parseString(post("social/graphql", JsonObject().apply { addProperty("query", query) }.toString(), "application/json", token)).asJsonObject

    /** Opens the notices from the Worship page and shows its second tab, the forum messages. */
    private fun forumNotices(): NotificationActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java,
            MainIntents.createPageIntent(RuntimeEnvironment.getApplication(), Page.Worship)).setup().get()
        idle()
        main.findViewById<View>(R.id.donate_imageView).performClick()
        idle()
        val notices = Robolectric.buildActivity(NotificationActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        notices.findViewById<ViewPager2>(R.id.viewPager2).setCurrentItem(1, false)
        idle()
        return notices
    }

    @Test fun commentsAndLikesOnMyPostsAreForumNoticesAndAGuestSeesTheVisitorCard() {
        BackendServer.start()
        BackendServer.reset()
        AppHost.start()
        AppHost.returningUser()
        val me = signIn("0911000111")
        val visitor = signIn("0922000222")["access_token"].asString
        val postId = graphql(me["access_token"].asString, """mutation { create_or_update_post(post: {board_id: "609a18246e1b7ec20540014b", content: "my post", anonymous: false}) { id } }""")
            .getAsJsonObject("data").getAsJsonObject("create_or_update_post")["id"].asString
        graphql(visitor, """mutation { comment_on_post(post_id: "$postId", message: "nice") { id } }""")
        graphql(visitor, """mutation { like_post(post_id: "$postId", is_like: true) }""")

        val guest = forumNotices()
        assertEquals(View.VISIBLE, guest.findViewById<View>(R.id.visitor_mode_cardView).visibility)

        GlobalContext.get().get<JwtSetting>().apply {
            accessToken = me["access_token"].asString
            refreshToken = me["refresh_token"].asString
            identityToken = me["id_token"].asString
        }
        // The start signs the stored member in again.
        val app = RuntimeEnvironment.getApplication()
        AppHost.started(Robolectric.buildActivity(LaunchActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get())
        val notices = forumNotices()
        for (i in 0 until 100) { if (!notices.viewModel.notifications.value.isNullOrEmpty()) break; Thread.sleep(50); idle() }
        val shown = notices.viewModel.notifications.value!!
        assertEquals(listOf(1, 2), shown.map { it.notificationType }.sorted())
        assertEquals("nice", shown.single { it.notificationType == 2 }.notificationMessage)
        assertEquals(setOf("M0922000222"), shown.map { it.fanNickname }.toSet())
        assertEquals(postId, shown.first().relatedArticleId)
        assertEquals(View.GONE, notices.findViewById<View>(R.id.visitor_mode_cardView).visibility)
    }

    @Test fun theDonateIconOpensTheNoticesWhoseReadAllMarksEveryDonateMessageRead() {
        BackendServer.start()
        BackendServer.reset()
        AppHost.start()
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf<String, Any>(DonateMessageKey.instance.key to
            """[{"title":"Lamp","sub_title":"lit","content_url":"https://example.invalid/a","date":"2026/01/02 10:00:00"},
                {"title":"Thanks","sub_title":"donated","content_url":"plain text","date":"2026/01/03 11:00:00"}]"""))
        val main = Robolectric.buildActivity(MainActivity::class.java,
            MainIntents.createPageIntent(RuntimeEnvironment.getApplication(), Page.Worship)).setup().get()
        idle()
        main.findViewById<View>(R.id.donate_imageView).performClick()
        idle()
        val opened = shadowOf(main).nextStartedActivityForResult
        assertEquals(NotificationActivity::class.java.name, opened.intent.component!!.className)
        assertEquals(102, opened.requestCode)

        val notices = Robolectric.buildActivity(NotificationActivity::class.java, opened.intent).setup().get()
        idle()
        val list = notices.findViewById<RecyclerView>(R.id.content_recyclerView)
        assertEquals(2, list.adapter!!.itemCount)
        assertEquals(true, notices.viewModel.readAllEnabled.value)

        notices.findViewById<View>(R.id.read_all_textView).performClick()
        idle()
        val read = RuntimeEnvironment.getApplication().getSharedPreferences("local_sp", 0).getStringSet("notification_read_ids", null)
        assertEquals(2, read?.size)
        assertEquals(false, notices.viewModel.readAllEnabled.value)
    }
}
