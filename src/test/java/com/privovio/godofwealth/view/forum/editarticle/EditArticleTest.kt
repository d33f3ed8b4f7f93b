/*
 * Drives the Forum tab's write flow through real screens against the backend that ForumHost.start
 * brings up before each test. Each test signs in, taps the floating write button, and builds
 * EditArticleActivity from the intent the forum started. Robolectric does not return an activity
 * result by itself, so the editor's result code and intent are handed back to MainActivity with
 * receiveResult. The first test waits for the new post to head the view model's list and to be
 * stored, with the loading overlay shown meanwhile. The second test sends empty text and checks
 * that no overlay appears and the board stays empty.
 */
package com.privovio.godofwealth.view.forum.editarticle

import android.app.Activity
import android.os.Looper
import backendserver.BackendServer
import com.privovio.WuCaiShen.R
import com.privovio.godofwealth.view.forum.ForumFragment
import com.privovio.godofwealth.view.forum.ForumHost
import com.privovio.godofwealth.view.worship.WorshipScreens
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The Forum tab's write button opens the editor, whose text becomes a post on the board. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class EditArticleTest {
    @Before fun setUp() = ForumHost.start()

    /**
     * Stops Koin and the backend after each test, pairing with the start in setUp.
     */
    @After fun tearDown() {
        stopKoin()
        BackendServer.stop()
    }

    @Test fun theEditorsTextIsPostedToTheBoardAndHeadsTheList() {
        // The returned token is kept so the stored post can be read back as this user below.
        val me = ForumHost.signIn("0911000002")
        val main = ForumHost.openForum()
        val forum = main.supportFragmentManager.findFragmentById(R.id.frameLayout) as ForumFragment
        forum.binding!!.editFloatingActionButton.performClick()
        // Idles the looper so the click's startActivity is recorded before nextStartedActivity
        // reads it.
        shadowOf(Looper.getMainLooper()).idle()
        val started = shadowOf(main).nextStartedActivity
        assertEquals(EditArticleActivity::class.java.name, started.component!!.className)

        val editor = Robolectric.buildActivity(EditArticleActivity::class.java, started).setup().get()
        editor.binding.contentEditText.setText("新的一年財源廣進")
        editor.binding.postTextView.performClick()
        // Finishing is checked right after the click with no idle, so the editor sets its result
        // and finishes within the click itself.
        assertTrue(editor.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(editor).resultCode)

        shadowOf(main).receiveResult(started, shadowOf(editor).resultCode, shadowOf(editor).resultIntent)
        // The overlay is visible as soon as the result arrives, before the new post is loaded.
        assertTrue(forum.binding!!.loadingConstraintLayout.isShown)
        WorshipScreens.until("the post") { ForumHost.entire(main).viewModel.posts.value.orEmpty().any { it.content == "新的一年財源廣進" } }
        // first() is the head of the list, so the new post must come before any other.
        val listed = ForumHost.entire(main).viewModel.posts.value!!.first()
        assertEquals("新的一年財源廣進", listed.content)
        assertEquals("新的一年財源廣進", ForumHost.stored(me, listed.postId)!!["content"].asString)
        // The loading overlay shown for the post goes once the post is on the board.
        WorshipScreens.until("the overlay to go") { !forum.binding!!.loadingConstraintLayout.isShown }
    }

    @Test fun anEmptyPostSendsNothingAndLeavesNoOverlay() {
        ForumHost.signIn("0911000002")
        val main = ForumHost.openForum()
        val forum = main.supportFragmentManager.findFragmentById(R.id.frameLayout) as ForumFragment
        forum.binding!!.editFloatingActionButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val started = shadowOf(main).nextStartedActivity
        val editor = Robolectric.buildActivity(EditArticleActivity::class.java, started).setup().get()
        // No text is set, so the editor posts an empty string.
        editor.binding.postTextView.performClick()
        assertTrue(editor.isFinishing)

        shadowOf(main).receiveResult(started, shadowOf(editor).resultCode, shadowOf(editor).resultIntent)
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(forum.binding!!.loadingConstraintLayout.isShown)
        assertTrue(forum.binding!!.editFloatingActionButton.isShown)
        // Waits 300 ms and idles again, so a late send has time to reach the board before the
        // count is read.
        Thread.sleep(300)
        shadowOf(Looper.getMainLooper()).idle()
        // Reads the board's total post count without a token. It must be 0: the empty post never
        // reached the board.
        assertEquals(0, ForumHost.graphql(null, "query { get_board(board_id: \"${ForumHost.BOARD}\") { posts(first: 5) { totalCount } } }")
            ["get_board"].asJsonObject["posts"].asJsonObject["totalCount"].asInt)
    }
}
