/*
 * Opens NotificationActivity the way a user does, by clicking the view with id donate_imageView on
 * the Forum tab or on the Worship page, and checks what its lists show. The first test builds
 * forum activity on the server through ForumHost, a comment and a like on one member's post. It
 * views the notices first as a guest, then signed in as the post's author, reading both the view
 * model's notifications and the drawn rows. The second test feeds two announcements through Remote
 * Config and checks their rows and the read-all action.
 */
package com.privovio.godofwealth.view.notification

import android.os.Looper
import android.view.View
import android.widget.TextView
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
import com.privovio.godofwealth.view.forum.ForumHost
import com.privovio.godofwealth.view.worship.WorshipScreens
import com.privovio.godofwealth.view.notification.forumnotice.ForumNoticeViewHolder
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import java.text.SimpleDateFormat
import java.util.Locale

/** The notices page, opened from the Forum tab's notices icon and the Worship page's donate icon. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class NotificationTest {
    @After fun tearDown() {
        stopKoin()
        // Both tests leave Koin and the backend running, so each is shut down here.
        BackendServer.stop()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun signIn(account: String): JsonObject {
        // Each member gets the nickname M followed by its account, which is how the visitor's rows
        // are recognised below; the password grant returns the JSON that holds access_token.
        BackendServer.newMember(account, "secret1").nickName = "M$account"
        return ForumHost.http("identity/token", "grant_type=password&account=$account&hashed_password=secret1",
            "application/x-www-form-urlencoded")
    }

    /** Opens the notices from the Forum tab's notices icon and shows its second tab, the forum messages. */
    private fun forumNotices(): NotificationActivity {
        val main = ForumHost.openForum()
        val icon = main.findViewById<View>(R.id.donate_imageView)
        // The width check makes sure the icon has been laid out and could be tapped, not merely
        // attached.
        assertTrue(icon.isShown && icon.width > 0)
        icon.performClick()
        idle()
        // The click must open the notices on top of the main screen, not replace it.
        assertFalse(main.isFinishing)
        val opened = shadowOf(main).nextStartedActivityForResult
        // Both entry points start the notices for a result with request code 102; the intent's
        // text serves as the failure message.
        assertEquals(opened.intent.toString(), 102, opened.requestCode)
        val notices = Robolectric.buildActivity(NotificationActivity::class.java, opened.intent).setup().get()
        // Item 1 of the pager is the forum messages tab; false jumps there without a scroll
        // animation.
        notices.findViewById<ViewPager2>(R.id.viewPager2).setCurrentItem(1, false)
        idle()
        return notices
    }

    /** The forum messages' rows as shown: title and date. */
    private fun rows(notices: NotificationActivity): List<Pair<String, String>> {
        val list = notices.findViewById<RecyclerView>(R.id.forum_content_recyclerView)
        return (0 until list.adapter!!.itemCount).map { i ->
            list.scrollToPosition(i); list.measure(list.width or (1 shl 30), 2000 or (1 shl 30)); list.layout(0, 0, list.width, 2000)
            // The cast fails the test if the row at i is not a forum notice row.
            val row = list.findViewHolderForAdapterPosition(i) as ForumNoticeViewHolder
            row.titleView.text.toString() to row.dateView.text.toString()
        }
    }

    @Test fun commentsAndLikesOnMyPostsAreForumNoticesAndAGuestSeesTheVisitorCard() {
        ForumHost.start()
        val me = signIn("0911000111")
        val visitor = signIn("0922000222")["access_token"].asString
        val postId = ForumHost.post(me["access_token"].asString, "my post")
        // Taken before the comment and like are sent, so it is a lower bound for the times on
        // their rows.
        val sent = System.currentTimeMillis()
        ForumHost.graphql(visitor, """mutation { comment_on_post(post_id: "$postId", message: "nice") { id } }""")
        ForumHost.graphql(visitor, """mutation { like_post(post_id: "$postId", is_like: true) }""")

        val guest = forumNotices()
        // No sign-in is stored yet, so the notices open for a guest.
        assertEquals(View.VISIBLE, guest.findViewById<View>(R.id.visitor_mode_cardView).visibility)
        // A guest has no messages: the page says so.
        assertTrue(guest.findViewById<View>(R.id.no_notification_constrainLayout).isShown)

        ForumHost.signIn("0911000111")
        // The start signs the stored member in again.
        val app = RuntimeEnvironment.getApplication()
        // Activities started during the guest run are dropped so AppHost.started reads the intent
        // this new launch starts.
        shadowOf(app).clearNextStartedActivities()
        val launched = AppHost.started(Robolectric.buildActivity(LaunchActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get())
        assertEquals(MainActivity::class.java.name, launched!!.component!!.className)
        val notices = forumNotices()
        WorshipScreens.until("the notices") { !notices.viewModel.notifications.value.isNullOrEmpty() }
        val shown = notices.viewModel.notifications.value!!
        // The types are sorted before comparing because the two notices may come in either order;
        // type 2 carries the comment's text.
        assertEquals(listOf(1, 2), shown.map { it.notificationType }.sorted())
        assertEquals("nice", shown.single { it.notificationType == 2 }.notificationMessage)
        assertEquals(setOf("M0922000222"), shown.map { it.fanNickname }.toSet())
        // Both notices point at the same post, so checking the first is enough.
        assertEquals(postId, shown.first().relatedArticleId)
        assertEquals(View.GONE, notices.findViewById<View>(R.id.visitor_mode_cardView).visibility)
        // Beside the messages the placeholder is gone; each row's date is when it was sent.
        assertFalse(notices.findViewById<View>(R.id.no_notification_constrainLayout).isShown)
        val format = SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.TAIWAN)
        // The adapter diffs the list in the background before it shows it.
        val list = notices.findViewById<RecyclerView>(R.id.forum_content_recyclerView)
        WorshipScreens.until("the shown rows") { list.adapter!!.itemCount == shown.size }
        val shownRows = rows(notices)
        // The titles are the visitor's nickname followed by the reply text and the support text; a
        // set is compared because the order is not fixed.
        assertEquals(shownRows.toString(), setOf("M0922000222 回覆了你在祈願集氣區的貼文：", "M0922000222 幫你在祈願集氣區的文章集氣了！"),
            shownRows.map { it.first }.toSet())
        for ((_, date) in shownRows) {
            val at = format.parse(date)!!.time
            // Dates show minutes only, so a row sent at 10:15:40 reads 10:15 and parses to
            // 10:15:00, forty seconds before the send; the lower bound allows sixty.
            assertTrue("$date", at in sent - 60_000..System.currentTimeMillis())
        }
    }

    @Test fun theDonateIconOpensTheNoticesWhoseReadAllMarksEveryDonateMessageRead() {
        BackendServer.start()
        BackendServer.reset()
        AppHost.start()
        // Two announcements as a JSON array, the first with a URL as content_url and the second
        // with plain text; only the titles are checked below.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf<String, Any>(DonateMessageKey.instance.key to
            """[{"title":"Lamp","sub_title":"lit","content_url":"https://example.invalid/a","date":"2026/01/02 10:00:00"},
                {"title":"Thanks","sub_title":"donated","content_url":"plain text","date":"2026/01/03 11:00:00"}]"""))
        // MainActivity is built straight on the Worship page, without the launch screen or any
        // sign-in.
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
        // content_recyclerView is the announcements list, read on the pager's opening tab without
        // switching.
        assertEquals(2, list.adapter!!.itemCount)
        // Each announcement is drawn as a row with its title.
        assertEquals(listOf("Lamp", "Thanks"), (0 until 2).map { i ->
            list.scrollToPosition(i); idle()
            list.findViewHolderForAdapterPosition(i)!!.itemView.findViewById<TextView>(R.id.title_textView).text.toString()
        })
        // Both rows show at once across the page, one under the other.
        assertEquals(2, list.childCount)
        // Each row's height must be above zero and below the list's, and the second row's top must
        // lie below the first's, so the rows stack instead of overlapping.
        assertTrue(list.width > 300 && list.getChildAt(0).height in 1 until list.height && list.getChildAt(1).top > list.getChildAt(0).top)
        assertEquals(true, notices.viewModel.readAllEnabled.value)

        notices.findViewById<View>(R.id.read_all_textView).performClick()
        idle()
        // Mode 0 is MODE_PRIVATE; after read all, the local_sp set notification_read_ids holds one
        // id per announcement, and readAllEnabled turns false.
        val read = RuntimeEnvironment.getApplication().getSharedPreferences("local_sp", 0).getStringSet("notification_read_ids", null)
        assertEquals(2, read?.size)
        assertEquals(false, notices.viewModel.readAllEnabled.value)
    }
}
