/*
 * Runs the seek-sign flow under Robolectric against the backend. Each tap asks
 * "/v3/GetFortunePoemNumber" for a sign, and the draw animation's end is fired by hand. The sign
 * dialog then leads to the blocks dialog, which either accepts the sign or sends the user back to
 * draw again. drawUntilYours repeats that loop until a sign is accepted. The main test then
 * follows the poem dialog, the share chooser and, once sharing is recorded, the explanation
 * activity. The last test reads the share text, the sign content and the poem image asset for each
 * number from 1 to 60 through dependencies taken from Koin.
 */
package com.privovio.godofwealth.view.worship

import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import app.layoutbinding.SimpleTextBinding
import backendserver.BackendServer
import com.google.gson.Gson
import com.privovio.WuCaiShen.R
import com.privovio.godofwealth.model.usecase.AppDependencies
import com.privovio.godofwealth.model.usecase.ShareTextRepository
import com.privovio.godofwealth.model.usecase.fetchSignContent
import com.privovio.godofwealth.view.forum.ForumHost
import com.privovio.godofwealth.view.blessingceremony.seeksign.SeekSignAnimatorListener
import com.privovio.godofwealth.view.worship.seeksign.SeekSignActivity
import com.privovio.godofwealth.view.worship.seeksign.SeekSignFragment
import com.privovio.godofwealth.view.worship.seeksign.classical.SeekSignPoemDialog
import com.privovio.godofwealth.view.worship.seeksign.dialog.SeekSignBlockResultDialog
import com.privovio.godofwealth.view.worship.seeksign.dialog.SeekSignResultDialog
import com.privovio.godofwealth.view.worship.seeksign.explain.SeekSignExplainActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Seek sign: draw (tap), the draw animation, the sign, the blocks asking whether it is yours, the poem, share, the explanation. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class SeekSignTest {
    /**
     * A getter, so each use opens the preferences of the current test's application.
     */
    private val prefs get() = RuntimeEnvironment.getApplication().getSharedPreferences("local_sp", Context.MODE_PRIVATE)

    @Before fun setUp() { WorshipScreens.backend() }
    @After fun tearDown() { stopKoin(); BackendServer.stop() }

    /**
     * Returns the tagged dialog only while it is showing. Waits on it end when it appears, and a
     * dismissed one reads as null.
     */
    private fun dialog(fragment: SeekSignFragment, tag: String) =
        (fragment.childFragmentManager.findFragmentByTag(tag) as? DialogFragment)?.dialog?.takeIf { it.isShowing }

    /** Taps until the blocks say the drawn sign is yours (聖筊); "again" draws anew. Returns the signs drawn. */
    private fun drawUntilYours(fragment: SeekSignFragment): List<Int> {
        val drawn = mutableListOf<Int>()
        // The blocks' answer changes from draw to draw, so up to 30 rounds are tried before the
        // test fails.
        repeat(30) {
            Thread.sleep(350) // past the 300 ms tap throttle
            // Counting the backend's requests before and after the tap shows that each draw makes
            // exactly one.
            val before = BackendServer.requests().count { it.endsWith("/v3/GetFortunePoemNumber") }
            fragment.binding!!.contentLayout.performClick()
            // The draw animation plays.
            WorshipScreens.until("the draw animation") { fragment.binding!!.seekSignLottieView.visibility == View.VISIBLE }
            assertEquals(before + 1, BackendServer.requests().count { it.endsWith("/v3/GetFortunePoemNumber") })
            // The number comes from the view model's last result, and the sign dialog below is
            // checked against it.
            drawn += fragment.viewModel.lastSignResultSource.value!!.number
            // Its end (which Lottie never reaches here) shows the sign.
            SeekSignAnimatorListener(fragment, 4).onAnimationEnd(ValueAnimator())
            WorshipScreens.until("the sign") { dialog(fragment, SeekSignResultDialog.TAG) != null }
            val sign = dialog(fragment, SeekSignResultDialog.TAG)!!
            // The poem array is indexed from zero, so sign n sits at n - 1. Line breaks in the
            // dialog are dropped before comparing.
            assertEquals(RuntimeEnvironment.getApplication().resources.getStringArray(R.array.poem_number_cht)[drawn.last() - 1],
                sign.findViewById<TextView>(R.id.poem_textView).text.toString().replace("\n", ""))
            sign.findViewById<View>(R.id.divination_block_button).performClick()
            WorshipScreens.until("the blocks") { dialog(fragment, SeekSignBlockResultDialog.TAG) != null }
            val blocks = dialog(fragment, SeekSignBlockResultDialog.TAG)!!
            val seeSign = blocks.findViewById<Button>(R.id.see_sign_button)
            // A visible see-sign button marks acceptance. Otherwise the title says the sign is not
            // yours, and "again" is tapped to draw anew.
            if (seeSign.visibility == View.VISIBLE) {
                assertEquals("這就是您的籤", blocks.findViewById<TextView>(R.id.toolbar_title_textView).text.toString())
                seeSign.performClick()
                WorshipScreens.idle()
                return drawn
            }
            assertEquals("這支籤不是您的籤", blocks.findViewById<TextView>(R.id.toolbar_title_textView).text.toString())
            blocks.findViewById<Button>(R.id.again_button).performClick()
            WorshipScreens.idle()
            // Ready for the next draw: the hand and title are back.
            assertTrue(fragment.isEnabled)
        }
        // Reached only when none of the 30 rounds was accepted.
        throw AssertionError("no 聖筊 in 30 draws")
    }

    @Test fun aDrawnSignThatIsYoursOpensItsPoemSharedItUnlocksTheExplanation() {
        val activity = WorshipScreens.open(R.id.seek_sign_constraintLayout, SeekSignActivity::class.java)
        val fragment = activity.supportFragmentManager.findFragmentByTag(SeekSignFragment.CLASS_NAME) as SeekSignFragment
        val drawn = drawUntilYours(fragment)
        val number = drawn.last()
        // The saved last result holds the number somewhere in its string; its first run of digits
        // must equal the drawn number.
        assertEquals(number.toString(), prefs.getString("seek_sign_last_result", null)?.let { Regex("\\d+").find(it)?.value })
        WorshipScreens.until("the poem") { dialog(fragment, SeekSignPoemDialog.TAG) != null }
        // A guest who has not shared yet: "分享解籤" shares the sign's text.
        val poem = dialog(fragment, SeekSignPoemDialog.TAG)!!
        val share = poem.findViewById<Button>(R.id.share_button)
        assertEquals("分享解籤", share.text.toString())
        share.performClick()
        // The share goes through a chooser, and the text sits on the intent wrapped under
        // EXTRA_INTENT.
        WorshipScreens.until("the share sheet") { shadowOf(activity).peekNextStartedActivity() != null }
        val chooser = shadowOf(activity).nextStartedActivity
        val text = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(text, text.startsWith("我在財神廟求得第") && text.contains("籤："))

        // The share sheet's pick is recorded as shared (ApplicationSelectorReceiver); the poem, shown again (as the
        // last sign's image shows it), opens the explanation.
        prefs.edit().putBoolean("has_shared_seek", true).commit()
        (fragment.childFragmentManager.findFragmentByTag(SeekSignPoemDialog.TAG) as DialogFragment).dismissNow()
        // Called directly to show the poem again. With "has_shared_seek" true, it starts the
        // explanation page.
        fragment.showClassicalDialog()
        WorshipScreens.until("the explanation page") { shadowOf(activity).peekNextStartedActivity() != null }
        val opens = shadowOf(activity).nextStartedActivity
        assertEquals(SeekSignExplainActivity::class.java.name, opens.component!!.className)
        // The sign number travels as the "number" extra; the default of -1 makes the check fail if
        // the extra is absent.
        assertEquals(number, opens.getIntExtra("number", -1))
        // Built from the very intent the poem started, so it reads the same extra.
        val explain = Robolectric.buildActivity(SeekSignExplainActivity::class.java, opens).setup().get()
        WorshipScreens.until("the explanation") {
            (explain.binding.fourthItemText as SimpleTextBinding).textView.text.startsWith("此籤") }
        // The page's own words: title, close, the five tabs and (a first visit) the scroll hint; no incense instructions.
        val shown = ForumHost.texts(explain)
        assertTrue(shown.toString(), shown.containsAll(listOf("解籤", "關閉", "運勢", "籤詩", "解曰", "籤解", "重點", "往下滑動，看完整解籤")))
        // Neither the incense first-use title nor the check-function text may appear on this page.
        assertTrue(shown.toString(), shown.none { it == explain.getString(R.string.incense_first_use_title) || it == explain.getString(R.string.check_function) })
    }

    /** The data files answer every sign the backend draws (1..60); the share text is read off the main thread. */
    @Test fun everyDrawableSignHasItsShareTextAndExplanation() {
        WorshipScreens.main()
        // The dependencies come from the global Koin container that opening the worship page
        // started.
        val koin = GlobalContext.get()
        val shareTexts = koin.get<ShareTextRepository>()
        val explanations = koin.get<AppDependencies>()
        val gson = Gson()
        for (n in 1..60) {
            // getOrThrow turns a failed load into this test's failure, with its cause.
            val shareText = runBlocking { shareTexts.getShareTextByNumber(n) }.getOrThrow()
            assertEquals(n.toString(), shareText.id)
            assertTrue(shareText.explain!!.isNotEmpty())
            val content = explanations.fetchSignContent(n)
            assertEquals(n.toString(), content.number)
            // The score must lie between 0 and 100 and the semantic text must not be empty; the
            // content's JSON labels a failure.
            assertTrue(gson.toJson(content), content.overallFortuneScore.toInt() in 0..100 && content.semantic.isNotEmpty())
            // Opening and closing the asset is enough to fail the test if the image for n is
            // missing.
            RuntimeEnvironment.getApplication().assets.open("poem_sign/classical_chinese_image/$n.webp").close()
        }
        // A number outside the draw fails as a result, not a crash.
        assertTrue(runBlocking { shareTexts.getShareTextByNumber(61) }.isFailure)
    }
}
