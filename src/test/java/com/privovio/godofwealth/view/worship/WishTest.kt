/*
 * Robolectric tests drive the wish screen as a user would, opening it through WorshipScreens from
 * the main page's hotspot, either as a guest or as a member signed in by the launch flow, against
 * the in-process BackendServer and GodApiRoutes. Each test taps views and turns the main looper
 * with idle or until. It then checks the dialogs found by fragment tag, the latest toast or alert
 * message, the member's server history of action and detail pairs, the forum through ForumHost,
 * and the alarms in the shadow AlarmManager. setUp and tearDown give every test a freshly started
 * backend, a wish count of 41 and a stopped Koin context.
 */
package com.privovio.godofwealth.view.worship

import android.app.AlarmManager
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import app.login.session.LoginSession
import backendserver.BackendServer
import backendserver.GodApiRoutes
import com.google.firebase.database.FirebaseDatabase
import com.privovio.WuCaiShen.R
import com.privovio.godofwealth.LockScreenDialogFragment
import com.privovio.godofwealth.view.billing.BillingDialogFragment
import com.privovio.godofwealth.view.forum.ForumHost
import com.privovio.godofwealth.view.worship.wish.VotiveInfo
import com.privovio.godofwealth.view.worship.wish.WishActivity
import com.privovio.godofwealth.view.worship.wish.edit.MyWishEditDialog
import com.privovio.godofwealth.view.worship.wish.edit.OthersWishEditDialog
import com.privovio.godofwealth.view.worship.wish.votive.VotiveDialogFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Wishes: my wish, the wish for a friend, a vow fulfilled, others' vows, the wish count, share, forum post, reminders. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class WishTest {
    /**
     * A getter, so each use reads the current test's Robolectric application; it is used for
     * string resources and system services.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before fun setUp() {
        // backend() retries the start while the port is held, so the reset on the next line acts
        // on a running server.
        WorshipScreens.backend()
        BackendServer.reset()
        // The member test reads this 41 before sending a wish and 42 after it, so this value and
        // those checks must change together.
        FirebaseDatabase.getInstance().getReference("wishcount").setValue(41)
    }
    /**
     * Koin's global context is stopped so that the next test can start it again in the same
     * process.
     */
    @After fun tearDown() { stopKoin(); BackendServer.stop() }

    /**
     * Yields the dialog only while it is showing, and null when there is no such fragment, it is
     * not a DialogFragment or it has no dialog yet. This lets until() wait for a card to open (!=
     * null) as well as to close (== null).
     */
    private fun dialog(activity: WishActivity, tag: String) =
        (activity.supportFragmentManager.findFragmentByTag(tag) as? DialogFragment)?.dialog?.takeIf { it.isShowing }
    /**
     * Robolectric records every dialog ever shown, so this takes the most recently shown
     * AlertDialog that is still on screen; dismissed alerts are skipped.
     */
    private fun alert() = ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>().lastOrNull { it.isShowing }
    /**
     * Reads the standard android.R.id.message view, so it is null when no alert is showing.
     */
    private fun message() = alert()?.findViewById<TextView>(android.R.id.message)?.text?.toString()
    private fun text(activity: WishActivity, id: Int) = activity.findViewById<TextView>(id).text.toString()
    /**
     * Collects every text under the dialog's decor view; the !! assumes the dialog already has a
     * window.
     */
    private fun words(dialog: android.app.Dialog) = ForumHost.texts(dialog.window!!.decorView)
    /**
     * Turns the server's history maps into (action, detail) pairs, so a test can look for an exact
     * pair with contains; the !! fails the test if the account is not on the server.
     */
    private fun history(account: String) = BackendServer.findByAccount(account)!!.history.map { it["action"] to it["detail"] }
    /** The loading cover (ViewUtils.showProgressDialog) shows over the page. */
    private fun covered(activity: WishActivity) = dialog(activity, LockScreenDialogFragment.TAG) != null
    /** The page answers a tap: my wish's card opens. */
    private fun answers(activity: WishActivity) {
        // Pending main-thread posts run first, so the tap is not swallowed by work still queued.
        WorshipScreens.idle()
        activity.findViewById<View>(R.id.my_wish_button).performClick()
        WorshipScreens.until("my wish's card") { dialog(activity, MyWishEditDialog.TAG) != null }
        // The card opened with nothing over it, so the page is really usable and not merely
        // reached by the tap.
        assertFalse(covered(activity))
    }
    /**
     * Maps each scheduled alarm to the action of the intent in its PendingIntent, so reminders are
     * checked by action name; the !! assumes every alarm carries an operation.
     */
    private fun alarms() = shadowOf(app.getSystemService(AlarmManager::class.java)).scheduledAlarms.map { shadowOf(it.operation!!).savedIntent.action }

    /**
     * member() signs the account in through the launch flow and returns MainActivity on the
     * Worship page, and the wish hotspot is then tapped there.
     */
    private fun open(account: String): WishActivity =
        WorshipScreens.open(R.id.make_a_wish_constraintLayout, WishActivity::class.java, WorshipScreens.member(account))

    @Test fun aGuestsFirstWishCardOpensAndSendingItAsksToLogIn() {
        // No MainActivity is passed, so the default main() opens the page with no one signed in.
        val activity = WorshipScreens.open(R.id.make_a_wish_constraintLayout, WishActivity::class.java)
        // A first visit: the card opens, and the page asks to log in so the wish can be found again.
        WorshipScreens.until("my wish's card") { dialog(activity, MyWishEditDialog.TAG) != null }
        assertEquals(app.getString(R.string.make_wish_about), message())
        // The login hint is dismissed so that the next message() read comes from the alert raised
        // by sending.
        alert()!!.dismiss()
        val myWish = activity.findViewById<View>(R.id.my_wish_button)
        assertTrue(myWish.isShown)
        assertEquals("我要許願", text(activity, R.id.my_wish_button))
        assertEquals("幫他許願", text(activity, R.id.others_wish_button))
        val card = dialog(activity, MyWishEditDialog.TAG)!!
        assertTrue(words(card).toString(), words(card).containsAll(listOf("許願卡", "送出心願", "財運", "健康", "事業", "公開我的心願")))
        // The card's window is transparent: its words lie on the card's own background.
        assertTrue((card.findViewById<View>(R.id.title_textView).parent as View).background != null)
        card.findViewById<View>(R.id.confirm_button).performClick()
        WorshipScreens.idle()
        // A guest's send stops at the login prompt; nothing in this test reaches the server.
        assertEquals(app.getString(R.string.wish_please_login_message), message())
    }

    @Test fun aMembersWishIsSentCountedPostedRemindedAndFulfilledWithThanks() {
        val account = "0912000001"
        val activity = open(account)
        // A member without a wish: the card opens at once.
        WorshipScreens.until("my wish's card") { dialog(activity, MyWishEditDialog.TAG) != null }
        // The count shown is the 41 seeded in setUp, read through the page.
        WorshipScreens.until("the wish count") { text(activity, R.id.wish_count_textView) == "41" }
        val card = dialog(activity, MyWishEditDialog.TAG)!!
        val content = card.findViewById<EditText>(R.id.content_editText)
        assertTrue(content.text.toString(), content.text.startsWith("弟子Member"))
        // The health and work chips write their wish for the member; a tap on the title writes none.
        val nickname = GlobalContext.get().get<LoginSession>().nickname
        // Each chip replaces the whole content instead of appending to it, so after the loop the
        // content holds the work chip's text, which the title tap must leave alone.
        for ((chip, wish) in listOf(R.id.hope_well_textView to R.string.well_wish_type, R.id.hope_work_textView to R.string.work_wish_type)) {
            card.findViewById<View>(chip).performClick()
            assertEquals(app.getString(wish, nickname), content.text.toString())
        }
        card.findViewById<View>(R.id.title_textView).performClick()
        assertEquals(app.getString(R.string.work_wish_type, nickname), content.text.toString())
        // A tap on the "show my wish" row keeps what its switch says.
        val edit = activity.supportFragmentManager.findFragmentByTag(MyWishEditDialog.TAG) as MyWishEditDialog
        val switch = card.findViewById<View>(R.id.show_my_wish_switch)
        // The switch is tapped and then its row, and the row tap must not turn the value back; the
        // check on the next line expects false.
        switch.performClick(); card.findViewById<View>(R.id.show_my_wish_constraintLayout).performClick()
        assertEquals(false, edit.editViewModel.showMyWishData.value)
        // The second switch-and-row pair makes the wish public again, which the forum check after
        // sending relies on.
        switch.performClick(); card.findViewById<View>(R.id.show_my_wish_constraintLayout).performClick()
        content.setText("")
        card.findViewById<View>(R.id.confirm_button).performClick()
        WorshipScreens.idle()
        assertEquals(app.getString(R.string.please_input_wish_content), ShadowToast.getTextOfLatestToast())
        // An empty content is refused on the device with a toast, and no wish is stored on the
        // server.
        assertTrue(GodApiRoutes.wishes.isEmpty())

        content.setText("I wish for a good harvest")
        card.findViewById<View>(R.id.confirm_button).performClick()
        WorshipScreens.idle()
        assertEquals(app.getString(R.string.wish_alert_content), message())
        // The positive button of the wish alert is what sends the wish.
        alert()!!.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        WorshipScreens.until("the wish sent") { history(account).contains("wish" to "I wish for a good harvest") }
        // Counted, shown in the forum (the card's "show my wish" is on), a vow reminder set, the card turned to fulfilling.
        WorshipScreens.until("the new count") { text(activity, R.id.wish_count_textView) == "42" }
        WorshipScreens.until("the card fulfils") { text(activity, R.id.my_wish_button) == "我要還願" && dialog(activity, MyWishEditDialog.TAG) == null }
        // A GraphQL query for the member's own posts on the forum board, taking the first 10,
        // signed with the member's forum token.
        val posts = ForumHost.graphql(ForumHost.token(account), "{ get_board(board_id: \"${ForumHost.BOARD}\") { my_posts(first: 10) { edges { node { content } } } } }")
        assertTrue(posts.toString(), posts.toString().contains("I wish for a good harvest"))
        // Sending a wish schedules a reminder alarm with this action.
        assertTrue(alarms().toString(), "com.privovio.WuCaiShen.action.MY_VOTIVE" in alarms())
        assertEquals(app.getString(R.string.publish_my_wish), message())
        alert()!!.getButton(AlertDialog.BUTTON_POSITIVE).performClick() // not now
        WorshipScreens.idle()

        // The wish came true: thanks are written (an empty text is refused), the wish is removed and the vow kept.
        activity.findViewById<View>(R.id.my_wish_button).performClick()
        WorshipScreens.idle()
        assertEquals(app.getString(R.string.votive_alert_content), message())
        alert()!!.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        WorshipScreens.until("the thanks card") { dialog(activity, VotiveDialogFragment.TAG) != null }
        val thanks = dialog(activity, VotiveDialogFragment.TAG)!!
        assertTrue(words(thanks).toString(), words(thanks).containsAll(listOf("還願卡", "不公開我的還願", app.getString(R.string.votive_confirm_button))))
        thanks.findViewById<View>(R.id.confirm_button).performClick()
        WorshipScreens.idle()
        // An empty thanks text is refused with a toast, before anything is sent.
        assertEquals(app.getString(R.string.please_input_appreciation_content), ShadowToast.getTextOfLatestToast())
        thanks.findViewById<EditText>(R.id.content_editText).setText("Thank you, the harvest was good")
        thanks.findViewById<View>(R.id.confirm_button).performClick()
        // Both steps are awaited: the thanks are uploaded as a votive action, and the wish is
        // deleted.
        WorshipScreens.until("the vow kept") { history(account).contains("votive" to "Thank you, the harvest was good") && history(account).any { it.first == "deleteWish" } }
        WorshipScreens.until("a new wish can be made") { text(activity, R.id.my_wish_button) == "我要許願" && dialog(activity, VotiveDialogFragment.TAG) == null }
        // The server holds no wish again, so the page returns to making a new one.
        assertTrue(GodApiRoutes.wishes.isEmpty())
        // An unpaid member is then offered the lamp, by a button that says so.
        val offer = dialog(activity, BillingDialogFragment.TAG)!!
        assertEquals("前往點燈", offer.findViewById<TextView>(R.id.light_up_button).text.toString())
        // The thanks' loading cover is gone: closing the offer, the page answers.
        assertFalse(covered(activity))
        offer.findViewById<View>(R.id.cancel_imageView).performClick()
        // Closing the offer must leave the page taking taps, which answers() proves by opening the
        // wish card.
        answers(activity)
    }

    @Test fun aThanksKeptPrivateDeletesTheWishAndLeavesThePageAnswering() {
        val account = "0912000003"
        // An unpublished wish is stored for the new member before the page opens, so the page
        // starts in the fulfilling state.
        GodApiRoutes.wishes[BackendServer.newMember(account, "secret1").id] = mutableMapOf("id" to "901", "content" to "A good harvest",
            "isPublished" to false, "createdAt" to "2024-01-01T00:00:00Z", "updatedAt" to "2024-01-01T00:00:00Z")
        val activity = open(account)
        WorshipScreens.until("the card fulfils") { text(activity, R.id.my_wish_button) == "我要還願" }
        activity.findViewById<View>(R.id.my_wish_button).performClick()
        WorshipScreens.idle()
        // The positive button of the votive alert opens the thanks card.
        alert()!!.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        WorshipScreens.until("the thanks card") { dialog(activity, VotiveDialogFragment.TAG) != null }
        val thanks = dialog(activity, VotiveDialogFragment.TAG)!!
        thanks.findViewById<EditText>(R.id.content_editText).setText("Thank you")
        // Kept private: the wish is only deleted, no thanks are uploaded.
        thanks.findViewById<View>(R.id.show_my_wish_constraintLayout).performClick()
        thanks.findViewById<View>(R.id.confirm_button).performClick()
        WorshipScreens.until("the wish deleted") { history(account).any { it.first == "deleteWish" } && dialog(activity, VotiveDialogFragment.TAG) == null }
        // Kept private, no votive entry is recorded, though thanks text was typed.
        assertTrue(history(account).none { it.first == "votive" })
        WorshipScreens.until("the card unwished") { text(activity, R.id.my_wish_button) == "我要許願" }
        assertFalse(covered(activity))
        // The billing offer shows here too, and it is closed before the page is tested.
        dialog(activity, BillingDialogFragment.TAG)!!.findViewById<View>(R.id.cancel_imageView).performClick()
        answers(activity)
    }

    @Test fun aWishForAFriendOthersVowsShareAndFulfillingWithoutWords() {
        // Another member's published wish is one of the vows the page scrolls through.
        val other = ForumHost.token("0912000009")
        GodApiRoutes.wishes[BackendServer.findByAccount("0912000009")!!.id] = mutableMapOf("id" to "900", "content" to "May my shop prosper",
            "isPublished" to true, "createdAt" to "2024-01-01T00:00:00Z", "updatedAt" to "2024-01-01T00:00:00Z")
        // A non-empty token shows the other member could sign in to the forum.
        assertTrue(other.isNotEmpty())
        val account = "0912000002"
        val activity = open(account)
        WorshipScreens.until("others' vows and my wish's card") {
            // Both the other member's published vow in the adapter and the auto-opened card are
            // awaited, then the card is closed so the friend button can be used.
            activity.wishAdapter.items.any { it.content == "May my shop prosper" } && dialog(activity, MyWishEditDialog.TAG) != null }
        // Safe call, in case the card has already closed.
        dialog(activity, MyWishEditDialog.TAG)?.dismiss()
        WorshipScreens.idle()

        activity.findViewById<View>(R.id.others_wish_button).performClick()
        WorshipScreens.until("the friend's card") { dialog(activity, OthersWishEditDialog.TAG) != null }
        val card = dialog(activity, OthersWishEditDialog.TAG)!!
        assertTrue(words(card).toString(), words(card).containsAll(listOf("您的姓名", "親友的姓名", "心願內容", "送出心願", "放棄許願")))
        card.findViewById<View>(R.id.confirm_button).performClick()
        WorshipScreens.idle()
        // With all three fields empty, the first check to fail is the sender's own name.
        assertEquals("請輸入您的姓名", ShadowToast.getTextOfLatestToast())
        card.findViewById<EditText>(R.id.my_name_editText).setText("Ann")
        card.findViewById<EditText>(R.id.others_name_editText).setText("Bob")
        card.findViewById<EditText>(R.id.content_editText).setText("a quick recovery")
        card.findViewById<View>(R.id.confirm_button).performClick()
        WorshipScreens.idle()
        alert()!!.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // The detail the server records is the full formatted text built from the three fields, so
        // the history check and the later vow check match this exact string.
        val sent = app.getString(R.string.others_wish_upload_content, "Ann", "Bob", "a quick recovery")
        WorshipScreens.until("the friend's wish sent") { history(account).contains("wishForFriend" to sent) }
        WorshipScreens.until("the friend's card fulfils") { text(activity, R.id.others_wish_button) == "幫親友還願" }
        // A friend's wish schedules its own reminder action, distinct from the member's own.
        WorshipScreens.until("the friend's vow reminder") { "com.privovio.WuCaiShen.action.OTHERS_VOTIVE" in alarms() }

        // Share the wish by LINE; the page's back and share show where a user taps them.
        alert()?.dismiss()
        // Each icon must be shown, laid out with a non-zero width and have an image, so that it is
        // really tappable.
        for (id in listOf(R.id.back_imageView, R.id.share_imageView)) activity.findViewById<ImageView>(id).let { assertTrue(it.isShown && it.width > 0 && it.drawable != null) }
        activity.findViewById<View>(R.id.share_imageView).performClick()
        WorshipScreens.idle()
        assertEquals(app.getString(R.string.share_wish_by_line_message), message())
        alert()!!.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        WorshipScreens.idle()
        // The intent started by the share alert's positive button is an ACTION_VIEW to LINE's
        // message URL that carries the sender's name.
        val line = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, line.action)
        assertTrue(line.dataString, line.dataString!!.startsWith("https://line.me/R/msg/text/?") && line.dataString!!.contains("Ann"))

        // The friend's wish came true, fulfilled without words: it is cleared and kept as a vow.
        activity.findViewById<View>(R.id.others_wish_button).performClick()
        WorshipScreens.idle()
        // The negative button fulfils the friend's wish without asking for thanks text.
        alert()!!.getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        // The vow recorded is the same text the wish was sent with, and the friend's wish is
        // cleared.
        WorshipScreens.until("the friend's vow kept") { history(account).contains("votive" to sent) && history(account).any { it.first == "clearWishForFriend" } }
        WorshipScreens.until("a new friend's wish can be made") { text(activity, R.id.others_wish_button) == "幫他許願" }
        activity.findViewById<View>(R.id.back_imageView).performClick()
        // Back finishes the activity rather than opening anything.
        assertTrue(activity.isFinishing)
    }
}
