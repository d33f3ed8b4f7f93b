/*
 * Robolectric tests of MainActivity's Forum tab against the backend replacement, set up through
 * ForumHost. Each test first writes members, posts and likes straight to the backend over HTTP. It
 * then opens the tab, acts on real rows, buttons and sheets, and checks what the view models and
 * adapters hold and what the backend stores. Lists come newest first unless the popular sort is
 * chosen. Checks wait through WorshipScreens.until, since loads and list diffs finish later.
 */
package com.privovio.godofwealth.view.forum

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import app.article.ArticleInfo
import backendserver.BackendServer
import com.privovio.WuCaiShen.R
import com.privovio.godofwealth.view.forum.entireforum.EntireForumFragment
import com.privovio.godofwealth.view.forum.entireforum.MoreToolBottomSheet
import com.privovio.godofwealth.view.forum.personalforum.PersonalArticlesFragment
import com.privovio.godofwealth.view.forum.singlearticle.SingleArticleActivity
import com.privovio.godofwealth.view.main.MainActivity
import com.privovio.godofwealth.view.main.MainIntents
import com.privovio.godofwealth.view.main.data.Page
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The Forum tab of MainActivity: the board's latest posts, like, delete, open an article. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class ForumListTest {
    /**
     * Each test starts from an emptied backend and a returning user, before any member or post is
     * made.
     */
    @Before fun setUp() = ForumHost.start()

    @After fun tearDown() {
        stopKoin()
        BackendServer.stop()
    }

    @Test fun theForumTabListsTheLatestPostsAndALikeReachesTheBackend() {
        // token() creates the author at the backend without signing the app in; the later signIn
        // sets the user the app itself sees.
        val author = ForumHost.token("0911000001")
        val older = ForumHost.post(author, "第一篇：求財順利")
        ForumHost.post(author, "第二篇：生意興隆")
        val viewer = ForumHost.signIn("0911000002")

        val main = ForumHost.openForum()
        // row() waits until the list holds this post, scrolling row by row to find it.
        val holder = ForumHost.row(main, "第一篇：求財順利")
        // Newest first: the second post sits above the first.
        assertEquals(listOf("第二篇：生意興隆", "第一篇：求財順利"), ForumHost.entire(main).viewModel.posts.value!!.map { it.content })
        // Requests are logged as the method followed by the path.
        assertTrue(BackendServer.requests().contains("POST /social/graphql"))

        holder.binding.actionLayout.performClick()
        // Read as the viewer, the stored post reports liked for that member.
        WorshipScreens.until("the like") { ForumHost.stored(viewer, older)!!["liked"].asBoolean }
        assertEquals(1, ForumHost.stored(viewer, older)!!["like_count"].asInt)
        assertTrue(ForumHost.entire(main).viewModel.posts.value!!.first { it.postId == older }.isLike)
        // The screen keeps showing the latest list, now with the liked post marked.
        WorshipScreens.until("the shown list after the like") {
            ForumHost.entire(main).postAdapter.currentList.map { it.content to it.isLike } == listOf("第二篇：生意興隆" to false, "第一篇：求財順利" to true)
        }
    }

    @Test fun anArticleOpensOnlyForASignedInMemberAndOthersAreAskedToSignIn() {
        val author = ForumHost.token("0911000001")
        val postId = ForumHost.post(author, "求姻緣")

        val guest = ForumHost.openForum()
        // A guest's tap on the content brings up the sign-in alert and starts no activity.
        ForumHost.row(guest, "求姻緣").binding.contentLayout.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val prompt = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(prompt.isShowing)
        assertEquals(guest.getString(R.string.forum_alert_login_hint), prompt.findViewById<TextView>(android.R.id.message)!!.text.toString())
        assertNull(shadowOf(guest).nextStartedActivity)

        ForumHost.signIn("0911000002")
        // The member path uses a new activity opened after signIn.
        val member = ForumHost.openForum()
        ForumHost.row(member, "求姻緣").binding.contentLayout.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The article is started for a result, carrying the post as ArticleInfo and open_type 0.
        val started = shadowOf(member).nextStartedActivityForResult
        assertEquals(SingleArticleActivity::class.java.name, started.intent.component!!.className)
        assertEquals(postId, (started.intent.getSerializableExtra("articleInfo") as ArticleInfo).postId)
        assertEquals(0, started.intent.getIntExtra("open_type", -1))
    }

    @Test fun theMoreToolSheetDeletesTheMembersOwnPostFromTheBoardAndTheList() {
        val other = ForumHost.token("0911000001")
        ForumHost.post(other, "別人的文章")
        val me = ForumHost.signIn("0911000002")
        val mine = ForumHost.post(me, "我的文章")

        val main = ForumHost.openForum()
        val row = ForumHost.row(main, "我的文章")
        assertEquals(View.VISIBLE, row.binding.toolbarView.visibility)
        // The own post's tools button is shown and laid out with a size, so a tap can reach it.
        assertTrue(row.binding.toolbarView.isShown && row.binding.toolbarView.width > 0 && row.binding.toolbarView.height > 0)
        row.binding.toolbarView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The sheet is found by its tag among the entire-forum fragment's children.
        val sheet = ForumHost.entire(main).childFragmentManager.findFragmentByTag("MoreToolBottomSheetDialogFragment") as MoreToolBottomSheet
        assertEquals(main.getString(R.string.delete_article_button), sheet.binding!!.textView.text.toString())
        sheet.binding!!.textView.performClick()

        // Only the other member's post is left in the list.
        WorshipScreens.until("the deletion") { ForumHost.entire(main).viewModel.posts.value!!.map { it.content } == listOf("別人的文章") }
        // stored() returns null once the backend no longer has the post.
        assertNull(ForumHost.stored(me, mine))
    }

    @Test fun theMyTabListsOnlyTheMembersOwnPosts() {
        ForumHost.post(ForumHost.token("0911000001"), "別人的文章")
        val me = ForumHost.signIn("0911000002")
        ForumHost.post(me, "我的第一篇")
        ForumHost.post(me, "我的第二篇")

        val main = ForumHost.openForum()
        val forum = main.supportFragmentManager.findFragmentById(R.id.frameLayout) as ForumFragment
        // Tab 1 holds the member's own posts.
        forum.binding!!.tabLayout.getTabAt(1)!!.select()
        shadowOf(Looper.getMainLooper()).idle()
        val mine = forum.childFragmentManager.fragments.filterIsInstance<PersonalArticlesFragment>().single()
        WorshipScreens.until("my posts") { mine.viewModel.followPosts.value.orEmpty().size == 2 }
        assertEquals(listOf("我的第二篇", "我的第一篇"), mine.viewModel.followPosts.value!!.map { it.content })
        // The other member's post is not among them.
        assertTrue(mine.viewModel.followPosts.value!!.all { it.isMyArticle })
        // The list adapter diffs the submitted list in the background before it shows it.
        WorshipScreens.until("my posts shown") { mine.articleAdapter.itemCount == 2 }
    }

    @Test fun theSortButtonsOrderByLikesAndCommentsOrByTimeAndPullToRefreshFetchesNewPosts() {
        val author = ForumHost.token("0911000001")
        val liked = ForumHost.post(author, "熱門的舊文")
        ForumHost.post(author, "冷門的新文")
        // Two other members like the older post, giving it 2 likes against 0 for the newer one.
        for (fan in listOf("0911000003", "0911000004")) {
            ForumHost.graphql(ForumHost.token(fan), "mutation(\$p: ID!) { like_post(post_id: \$p, is_like: true) }", mapOf("p" to liked))
        }
        ForumHost.signIn("0911000002")
        val main = ForumHost.openForum()
        val entire = ForumHost.entire(main)
        fun shown() = entire.postAdapter.currentList.map { it.content }
        // The default order is newest first.
        WorshipScreens.until("the board's latest posts") { shown() == listOf("冷門的新文", "熱門的舊文") }

        // The two sort buttons say which order they give.
        assertEquals("熱門", (entire.binding!!.swipeContainer as android.widget.TextView).text.toString())
        assertEquals("最新", (entire.binding!!.emptyTextView as android.widget.TextView).text.toString())
        // swipeContainer gives the popular order, so the liked older post rises to the top.
        entire.binding!!.swipeContainer.performClick()
        WorshipScreens.until("the popular order") { shown() == listOf("熱門的舊文", "冷門的新文") }
        entire.binding!!.emptyTextView.performClick()
        WorshipScreens.until("the latest order") { shown() == listOf("冷門的新文", "熱門的舊文") }

        ForumHost.post(author, "剛發的文")
        val refresh = entire.binding!!.refreshView as androidx.swiperefreshlayout.widget.SwipeRefreshLayout
        // The pull itself: the layout hands it to its refresh listener.
        fun pull() = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
            .get(refresh) as androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener).onRefresh()
        // The listener is invoked directly in place of a drag gesture.
        pull()
        // The refresh fetches the new post, which heads the newest-first list.
        WorshipScreens.until("the refreshed list") { shown() == listOf("剛發的文", "冷門的新文", "熱門的舊文") }
        // Rows are as tall as their content: after the pull the newest post's row is at the top, the next row on the same page.
        val list = entire.binding!!.listView as RecyclerView
        // Row 0 shown at top 0 means the list is back at its start after the refresh.
        WorshipScreens.until("the newest row at the top") {
            (list.findViewHolderForAdapterPosition(0) as? ArticleViewHolder)?.takeIf { it.itemView.isShown && it.itemView.top == 0 }
                ?.binding?.timeTextView?.text?.toString() == "剛發的文"
        }
        val next = list.findViewHolderForAdapterPosition(1)!!.itemView
        // The second row must start below the first and above the list's bottom edge; on failure
        // the message gives both numbers.
        assertTrue("second row at ${next.top} of ${list.height}", next.isShown && next.top in 1 until list.height)

        // A pull in the popular sort leaves the popular list under the popular footer.
        entire.binding!!.swipeContainer.performClick()
        // Only the head is checked: the post with 2 likes comes first among the three.
        WorshipScreens.until("the popular order of three") { shown().size == 3 && shown().first() == "熱門的舊文" }
        val popular = shown()
        ForumHost.post(author, "再一篇")
        pull()
        // The view model receives the new post from the pull.
        WorshipScreens.until("the refreshed feed") { entire.viewModel.posts.value.orEmpty().any { it.content == "再一篇" } }
        // The shown list still keeps the popular order from before the pull.
        assertEquals(popular, shown())
    }
}
