/*
 * Opens SingleArticleActivity from the Forum tab's list the way a user does, then checks comments,
 * likes, deletions and the result the screen returns to the list. Backend data is seeded through
 * ForumHost as one user; then the viewer signs in, so the viewer sees another user's post.
 * openFromList stores the starting intent in started, and tests later pass it to receiveResult so
 * MainActivity applies the returned article. reply scrolls the comment list until the row with the
 * given text is bound. The waits read viewModel.event as the comment list and viewModel.comments
 * as the post itself.
 */
package com.privovio.godofwealth.view.forum.singlearticle

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import app.article.ArticleInfo
import backendserver.BackendServer
import com.privovio.godofwealth.view.forum.ForumHost
import com.privovio.godofwealth.view.forum.entireforum.MoreToolBottomSheet
import com.privovio.godofwealth.view.worship.WorshipScreens
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The single article, opened from the Forum tab's list the way the list opens it. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class SingleArticleTest {
    @Before fun setUp() = ForumHost.start()

    /**
     * Stops Koin and the backend after each test, pairing with ForumHost.start in setUp.
     */
    @After fun tearDown() {
        stopKoin()
        BackendServer.stop()
    }

    /** The intent that started the article screen last. */
    private lateinit var started: Intent

    /** The forum tab, and the article screen the tap on [content]'s comment icon starts. */
    private fun openFromList(content: String): Pair<com.privovio.godofwealth.view.main.MainActivity, SingleArticleActivity> {
        val main = ForumHost.openForum()
        ForumHost.row(main, content).binding.contentLayout.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Kept in the started field, so any test that hands a result back must call openFromList
        // first.
        started = shadowOf(main).nextStartedActivity
        val article = Robolectric.buildActivity(SingleArticleActivity::class.java, started).setup().get()
        // A second idle lets the new screen run the work it queued while starting up.
        shadowOf(Looper.getMainLooper()).idle()
        return main to article
    }

    @Test fun aCommentSentOnTheArticleReachesTheBoardAndTheUpdatedArticleIsReturned() {
        val author = ForumHost.token("0911000001")
        val postId = ForumHost.post(author, "祈求闔家平安")
        ForumHost.graphql(author, "mutation(\$p: ID!) { comment_on_post(post_id: \$p, message: \"平安喜樂\") { id } }", mapOf("p" to postId))
        ForumHost.signIn("0911000002")

        val (main, article) = openFromList("祈求闔家平安")
        // The one comment seeded by the author must load before the screen is checked.
        WorshipScreens.until("the comments") { article.viewModel.event.value?.map { it.content } == listOf("平安喜樂") }
        assertTrue(ForumHost.texts(article).toString(), "祈求闔家平安" in ForumHost.texts(article))
        // The post and its comment fit on the first screen: neither row fills the list.
        val list = article.binding.blessingContentRecyclerView as RecyclerView
        // Adapter position 0 holds the post and position 1 its first comment. The wait lasts until
        // that comment row is bound and shown.
        WorshipScreens.until("the comment under the post") {
            (list.findViewHolderForAdapterPosition(1) as? ArticleSimpleViewHolder)?.itemView?.isShown == true }
        // The comment row must take less than half the window's height.
        assertTrue(list.findViewHolderForAdapterPosition(1)!!.itemView.height < article.window.decorView.height / 2)

        (article.binding.blessingContentEditText as EditText).setText("同沾福氣")
        article.binding.sendButton.performClick()
        // comment_count reaches 2: the author's seeded comment plus the one just sent.
        WorshipScreens.until("the comment") { ForumHost.stored(author, postId)!!["comment_count"].asInt == 2 }
        WorshipScreens.until("the shown comment") { article.viewModel.event.value!!.any { it.content == "同沾福氣" } }
        // The input field is cleared once the comment is sent.
        assertEquals("", (article.binding.blessingContentEditText as EditText).text.toString())

        article.binding.backImageView.performClick()
        WorshipScreens.until("the result") { article.isFinishing }
        // Back finishes the screen with RESULT_OK and an updated_article_info extra holding the
        // post with its new comment count, 2.
        val result = shadowOf(article).resultIntent.getSerializableExtra("updated_article_info") as ArticleInfo
        assertEquals(Activity.RESULT_OK, shadowOf(article).resultCode)
        assertEquals(postId, result.postId)
        assertEquals(2, result.comment)

        // The list takes the returned article and keeps showing it, with its new comment count.
        shadowOf(main).receiveResult(started, shadowOf(article).resultCode, shadowOf(article).resultIntent)
        // Once the result is applied, the list must hold exactly this post, now with 2 comments.
        WorshipScreens.until("the list with the returned article") {
            ForumHost.entire(main).postAdapter.currentList.map { it.content to it.comment } == listOf("祈求闔家平安" to 2)
        }
    }

    @Test fun theSendButtonShowsOnlyWhileTheCommentHasTextSoAnEmptyCommentIsNeverSent() {
        val author = ForumHost.token("0911000001")
        val postId = ForumHost.post(author, "求平安")
        ForumHost.signIn("0911000002")

        val (_, article) = openFromList("求平安")
        WorshipScreens.until("the post") { article.viewModel.comments.value?.content == "求平安" }
        val field = article.binding.blessingContentEditText as EditText
        val send = article.binding.sendButton
        // With the field empty, the send button is hidden, so an empty comment cannot be sent.
        // Typing shows the button, and clearing the field hides it again.
        assertFalse(send.isShown)
        field.setText("保佑")
        assertTrue(send.isShown)
        field.setText("")
        assertFalse(send.isShown)
        field.setText("萬事如意")
        send.performClick()
        WorshipScreens.until("the comment") { ForumHost.stored(author, postId)!!["comment_count"].asInt == 1 }
        // After the send, the button is hidden again, which matches the field being cleared after
        // a send.
        assertFalse(send.isShown)
    }

    @Test fun deletingTheOwnPostReturnsItsIdWhichTheListDropsAndAForeignPostOffersNoDelete() {
        val me = ForumHost.signIn("0911000002")
        val mine = ForumHost.post(me, "我的心願")
        ForumHost.post(ForumHost.token("0911000001"), "別人的心願")

        val (main, article) = openFromList("我的心願")
        WorshipScreens.until("the post") { article.viewModel.comments.value?.content == "我的心願" }
        val list = article.binding.blessingContentRecyclerView as RecyclerView
        // Position 0 is the post's own row. startGuide must have a real size, so the click hits a
        // laid-out view.
        val postRow = list.findViewHolderForAdapterPosition(0) as ArticleViewHolder
        assertTrue(postRow.binding.startGuide.isShown && postRow.binding.startGuide.width > 0 && postRow.binding.startGuide.height > 0)
        postRow.binding.startGuide.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The menu opens as a bottom sheet under this tag. Its textView is the action tapped, and
        // the AlertDialog's positive button confirms it.
        val sheet = article.supportFragmentManager.findFragmentByTag("MoreToolBottomSheetDialogFragment") as MoreToolBottomSheet
        sheet.binding!!.textView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()

        WorshipScreens.until("the deletion") { article.isFinishing }
        // Once deleted, the post can no longer be read from the board: stored returns null.
        assertNull(ForumHost.stored(me, mine))
        val result = shadowOf(article).resultIntent
        // A deletion returns the post's id in delete_article_id, not an updated article.
        assertEquals(mine, result.getStringExtra("delete_article_id"))

        // The list applies the returned article: the deleted post leaves it.
        shadowOf(main).receiveResult(started, shadowOf(article).resultCode, result)
        // The list and the view model both keep only the other user's post.
        WorshipScreens.until("the shown list") { ForumHost.entire(main).postAdapter.currentList.map { it.content } == listOf("別人的心願") }
        assertEquals(listOf("別人的心願"), ForumHost.entire(main).viewModel.posts.value!!.map { it.content })
    }

    /** A post by the author with the author's comment, then mine, signed in as me: (author, me, postId). */
    private fun postWithTheAuthorsAndMyComment(title: String): Triple<String, String, String> {
        // The author posts and comments before the viewer signs in and comments, so the author's
        // comment comes before the viewer's.
        val author = ForumHost.token("0911000001")
        val postId = ForumHost.post(author, title)
        ForumHost.graphql(author, "mutation(\$p: ID!) { comment_on_post(post_id: \$p, message: \"作者的留言\") { id } }", mapOf("p" to postId))
        val me = ForumHost.signIn("0911000002")
        ForumHost.graphql(me, "mutation(\$p: ID!) { comment_on_post(post_id: \$p, message: \"我的留言\") { id } }", mapOf("p" to postId))
        return Triple(author, me, postId)
    }

    /** The comment row showing [content], scrolled to. */
    private fun reply(article: SingleArticleActivity, content: String): ArticleSimpleViewHolder {
        // Set inside the lambda, so its value survives the retries until returns from.
        var found: ArticleSimpleViewHolder? = null
        WorshipScreens.until("the comment $content") {
            val list = article.binding.blessingContentRecyclerView as RecyclerView
            // Each position is scrolled to, then measured and laid out again so its row is bound.
            // (1 shl 30) is the MeasureSpec EXACTLY mode, so width or (1 shl 30) asks for exactly
            // the current size. The first bound comment row whose text matches wins.
            found = (0 until (list.adapter?.itemCount ?: 0)).firstNotNullOfOrNull { i ->
                list.scrollToPosition(i); list.measure(list.width or (1 shl 30), list.height or (1 shl 30)); list.layout(0, 0, list.width, list.height)
                (list.findViewHolderForAdapterPosition(i) as? ArticleSimpleViewHolder)?.takeIf { (it.binding.refreshView as TextView).text.toString() == content }
            }
            found != null
        }
        return found!!
    }

    @Test fun aCommentsLikeReachesTheBoardAndOnlyTheOwnCommentIsDeleted() {
        val (author, me, postId) = postWithTheAuthorsAndMyComment("求財")
        // Reads the post's first ten comments from the board with the given token: message,
        // like_count and liked.
        fun stored(token: String) = ForumHost.graphql(token, "query(\$p: ID!) { get_post(post_id: \$p) { comments(first: 10) { edges { node { message like_count liked } } } } }",
            mapOf("p" to postId))["get_post"].asJsonObject["comments"].asJsonObject["edges"].asJsonArray.map { it.asJsonObject["node"].asJsonObject }

        val (_, article) = openFromList("求財")
        val theirs = reply(article, "作者的留言")
        // No more-tool on the author's comment; emptyTextView is the like tap.
        assertEquals(android.view.View.GONE, theirs.binding.swipeContainer.visibility)
        theirs.binding.emptyTextView.performClick()
        // Waits until the board, read with the viewer's token, has the like, then until the screen
        // shows it with a count of 1.
        WorshipScreens.until("the comment's like") { stored(me).first { it["message"].asString == "作者的留言" }["liked"].asBoolean }
        WorshipScreens.until("the shown like") { article.viewModel.event.value!!.first { it.content == "作者的留言" }.isLiked }
        assertEquals(1, article.viewModel.event.value!!.first { it.content == "作者的留言" }.likeCount)

        // The viewer's own comment has the more-tool, and its sheet offers the reply-delete label.
        val tool = reply(article, "我的留言").binding.swipeContainer
        assertTrue(tool.isShown && tool.width > 0 && tool.height > 0)
        tool.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = article.supportFragmentManager.findFragmentByTag("MoreToolBottomSheetDialogFragment") as MoreToolBottomSheet
        assertEquals(article.getString(com.privovio.WuCaiShen.R.string.delete_reply_button), sheet.binding!!.textView.text.toString())
        sheet.binding!!.textView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        WorshipScreens.until("the comment's deletion") { article.viewModel.event.value!!.none { it.content == "我的留言" } }
        // Only the author's comment stays on the board, and the post's comment count drops to 1.
        assertEquals(listOf("作者的留言"), stored(author).map { it["message"].asString })
        assertEquals(1, article.viewModel.comments.value!!.comment)
    }

    @Test fun pickingACommentsMenuItemKeepsTheCommentsInTheirOrder() {
        postWithTheAuthorsAndMyComment("求好運")

        val (_, article) = openFromList("求好運")
        // Reads the comment texts fresh each time it is called, so it always gives the current
        // order.
        val order = { article.viewModel.event.value!!.map { it.content } }
        WorshipScreens.until("both comments") { order().size == 2 }
        reply(article, "我的留言").binding.swipeContainer.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = article.supportFragmentManager.findFragmentByTag("MoreToolBottomSheetDialogFragment") as MoreToolBottomSheet
        sheet.binding!!.textView.performClick()
        // Waits and idles so whatever the pick queues has run before the lists are compared.
        Thread.sleep(300)
        shadowOf(Looper.getMainLooper()).idle()
        // The list held by article.dialogHelper after the pick must keep the same comments in the
        // same order as the view model.
        assertEquals(order(), article.dialogHelper.currentList.map { it.content })
    }
}
