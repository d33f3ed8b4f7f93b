package com.privovio.godofwealth.view.forum.singlearticle

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import app.article.ArticleInfo
import backendserver.BackendServer
import com.privovio.godofwealth.view.forum.ForumHost
import com.privovio.godofwealth.view.forum.entireforum.MoreToolBottomSheet
import org.junit.After
import org.junit.Assert.assertEquals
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

/** J18: the single article, opened from the Forum tab's list the way the list opens it. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class SingleArticleTest {
    @Before fun setUp() = ForumHost.start()

    @After fun tearDown() {
        stopKoin()
        BackendServer.stop()
    }

    /** The forum tab, and the article screen the tap on [content]'s comment icon starts. */
    private fun openFromList(content: String): Pair<com.privovio.godofwealth.view.main.MainActivity, SingleArticleActivity> {
        val main = ForumHost.openForum()
        ForumHost.row(main, content).binding.contentLayout.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val started = shadowOf(main).nextStartedActivity
        val article = Robolectric.buildActivity(SingleArticleActivity::class.java, started).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return main to article
    }

    @Test fun aCommentSentOnTheArticleReachesTheBoardAndTheUpdatedArticleIsReturned() {
        val author = ForumHost.token("0911000001")
        val postId = ForumHost.post(author, "祈求闔家平安")
        ForumHost.graphql(author, "mutation(\$p: ID!) { comment_on_post(post_id: \$p, message: \"平安喜樂\") { id } }", mapOf("p" to postId))
        ForumHost.signIn("0911000002")

        val (_, article) = openFromList("祈求闔家平安")
        ForumHost.waitFor("the comments") { article.viewModel.event.value?.map { it.content } == listOf("平安喜樂") }
        assertTrue(ForumHost.texts(article).toString(), "祈求闔家平安" in ForumHost.texts(article))

        (article.binding.blessingContentEditText as EditText).setText("同沾福氣")
        article.binding.sendButton.performClick()
        ForumHost.waitFor("the comment") { ForumHost.stored(author, postId)!!["comment_count"].asInt == 2 }
        ForumHost.waitFor("the shown comment") { article.viewModel.event.value!!.any { it.content == "同沾福氣" } }
        assertEquals("", (article.binding.blessingContentEditText as EditText).text.toString())

        article.binding.backImageView.performClick()
        ForumHost.waitFor("the result") { article.isFinishing }
        val result = shadowOf(article).resultIntent.getSerializableExtra("updated_article_info") as ArticleInfo
        assertEquals(Activity.RESULT_OK, shadowOf(article).resultCode)
        assertEquals(postId, result.postId)
        assertEquals(2, result.comment)
    }

    @Test fun deletingTheOwnPostReturnsItsIdWhichTheListDropsAndAForeignPostOffersNoDelete() {
        val me = ForumHost.signIn("0911000002")
        val mine = ForumHost.post(me, "我的心願")
        ForumHost.post(ForumHost.token("0911000001"), "別人的心願")

        val (main, article) = openFromList("我的心願")
        ForumHost.waitFor("the post") { article.viewModel.comments.value?.content == "我的心願" }
        val list = article.binding.blessingContentRecyclerView as RecyclerView
        val postRow = list.findViewHolderForAdapterPosition(0) as ArticleViewHolder
        postRow.binding.startGuide.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = article.supportFragmentManager.findFragmentByTag("MoreToolBottomSheetDialogFragment") as MoreToolBottomSheet
        sheet.binding!!.textView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()

        ForumHost.waitFor("the deletion") { article.isFinishing }
        assertNull(ForumHost.stored(me, mine))
        val result = shadowOf(article).resultIntent
        assertEquals(mine, result.getStringExtra("delete_article_id"))

        // The list applies the returned article: the deleted post leaves it.
        ForumHost.entire(main).onActivityResult(107, Activity.RESULT_OK, result)
        assertEquals(listOf("別人的心願"), ForumHost.entire(main).viewModel.posts.value!!.map { it.content })
    }
}
