package com.privovio.godofwealth.view.worship

import android.content.Context
import android.os.SystemClock
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.viewpager2.widget.ViewPager2
import app.login.DeviceType
import app.login.session.LoginSession
import app.prefs2.SeekExplainStore
import app.trial.Tag
import backendserver.BackendServer
import com.privovio.WuCaiShen.R
import com.privovio.godofwealth.model.usecase.DivinationBlockStatusUseCase
import com.privovio.godofwealth.model.usecase.DivinationBlockUseCase
import com.privovio.godofwealth.view.billing.PromptDonateDialog
import com.privovio.godofwealth.view.worship.divinationblock.DivinationBlockActivity
import com.privovio.godofwealth.view.worship.divinationblock.firstuse.FirstUseDialogFragment
import divination.ui.DivinationBlockResultDialog
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** Divination blocks: first use, the free-trial count (three a day), each throw's result, the donate prompt at none left. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class DivinationBlockTest {
    private val prefs get() = RuntimeEnvironment.getApplication().getSharedPreferences("local_sp", Context.MODE_PRIVATE)

    @Before fun setUp() {
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis())
        WorshipScreens.backend()
    }
    @After fun tearDown() { stopKoin(); BackendServer.stop() }

    private fun resultDialog(activity: DivinationBlockActivity) =
        activity.supportFragmentManager.findFragmentByTag(DivinationBlockResultDialog.TAG) as? DivinationBlockResultDialog
    private fun donateDialog(activity: DivinationBlockActivity) =
        activity.supportFragmentManager.findFragmentByTag("com.privovio.godofwealth.view.billing.e") as? PromptDonateDialog

    /** A tap on the compass throws; the block animation's end (which Lottie never reaches here) shows the result. */
    private fun throwOnce(activity: DivinationBlockActivity) {
        assertTrue(activity.binding.contentLayout.isShown)
        activity.binding.contentLayout.performClick()
        WorshipScreens.until("the thrown blocks") { activity.viewModel.goodLocation.value != null && activity.binding.actionButton.visibility == View.VISIBLE }
        activity.showResult()
        WorshipScreens.until("the result dialog") { resultDialog(activity)?.dialog?.isShowing == true }
        val dialog = resultDialog(activity)!!
        val title = dialog.dialog!!.findViewById<TextView>(R.id.result_title_textView).text.toString()
        assertTrue(title, title in listOf("笑筊", "陰筊", "聖筊"))
        dialog.dialog!!.findViewById<View>(R.id.confirm_layout).performClick()
        WorshipScreens.idle()
    }

    @Test fun threeFreeThrowsADayThenTheDonatePrompt() {
        val main = WorshipScreens.main()
        val first = WorshipScreens.open(R.id.divination_block_constraintLayout, DivinationBlockActivity::class.java, main)
        var activity = first
        // First use: two pages, then the day's free-trial count.
        WorshipScreens.until("the first-use pages") { activity.supportFragmentManager.findFragmentByTag(FirstUseDialogFragment.fragmentTag) != null }
        val firstUse = activity.supportFragmentManager.findFragmentByTag(FirstUseDialogFragment.fragmentTag) as FirstUseDialogFragment
        val pager = firstUse.requireView().findViewById<ViewPager2>(R.id.first_use_viewPager)
        WorshipScreens.until("the first page") { firstUse.childFragmentManager.findFragmentByTag("f0")?.view != null }
        firstUse.childFragmentManager.findFragmentByTag("f0")!!.requireView().findViewById<Button>(R.id.first_use_button).performClick()
        WorshipScreens.until("the second page") { pager.currentItem == 1 && firstUse.childFragmentManager.findFragmentByTag("f1")?.view != null }
        firstUse.childFragmentManager.findFragmentByTag("f1")!!.requireView().findViewById<Button>(R.id.first_use_button).performClick()
        WorshipScreens.until("the free-trial dialog") { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        val trial = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("今日尚可免費擲筊 3 次", trial.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text.toString())
        // Before the dialog is answered a tap throws nothing.
        activity.binding.contentLayout.performClick()
        WorshipScreens.idle()
        assertNull(activity.viewModel.goodLocation.value)
        trial.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        WorshipScreens.idle()

        for (left in listOf(2, 1)) {
            if (left == 1) {
                // A second visit the same day: no dialog, a tap throws the next free throw.
                first.finish()
                val dialogs = ShadowDialog.getShownDialogs().size
                activity = WorshipScreens.open(R.id.divination_block_constraintLayout, DivinationBlockActivity::class.java, main)
                WorshipScreens.until("the trial state's load") { activity.viewModel.selectedState != Tag.INITIAL }
                assertEquals(dialogs, ShadowDialog.getShownDialogs().size)
            }
            throwOnce(activity)
            assertEquals(left, prefs.getInt("divination_block_remain", -1))
            // Free throws remain: no donate prompt, the compass is back for the next throw.
            assertNull(donateDialog(activity))
            WorshipScreens.until("the compass") { activity.binding.contentLayout.visibility == View.VISIBLE }
        }
        throwOnce(activity)
        assertEquals(0, prefs.getInt("divination_block_remain", -1))
        WorshipScreens.until("the donate prompt") { donateDialog(activity)?.dialog?.isShowing == true }
        // It tells the count left today (none) and its buttons say where they lead.
        val prompt = donateDialog(activity)!!.requireView()
        assertEquals("今日剩餘免費擲筊 0 次，點燈捐獻後即可繼續擲筊。", prompt.findViewById<TextView>(R.id.content_textView).text.toString())
        assertEquals("前往點燈", prompt.findViewById<TextView>(R.id.donate_button).text.toString())
        assertEquals("回到拜拜", prompt.findViewById<TextView>(R.id.back_button).text.toString())
        // While it waits for an answer no further throw happens.
        val shown = activity.viewModel.goodLocation.value
        activity.binding.contentLayout.performClick()
        repeat(5) { WorshipScreens.idle(); Thread.sleep(20) }
        assertTrue(shown === activity.viewModel.goodLocation.value)
    }

    /** The rule of DivinationBlockStatusUseCase: the count, the once-a-day hint, the lit-up user's free throws. */
    @Test fun theTrialStatusRule() {
        WorshipScreens.main()
        val session = GlobalContext.get().get<LoginSession>()
        val useCase = DivinationBlockUseCase(session, SeekExplainStore(prefs))
        fun status() = runBlocking { DivinationBlockStatusUseCase(useCase).status() }
        val now = System.currentTimeMillis()
        val yesterday = now - 24 * 3600 * 1000L

        // A new day: three throws, the hint once.
        prefs.edit().clear().commit()
        status().let { assertEquals(3, it.remainCount); assertTrue(it.hasHintFreeTrial); assertTrue(it.canDivinationBlock) }
        status().let { assertEquals(3, it.remainCount); assertFalse(it.hasHintFreeTrial); assertTrue(it.canDivinationBlock) }
        // Two left the same day: still allowed, no hint.
        prefs.edit().putInt("divination_block_remain", 2).putLong("divination_block_last_time", now).commit()
        status().let { assertEquals(2, it.remainCount); assertFalse(it.hasHintFreeTrial); assertTrue(it.canDivinationBlock) }
        // None left: not allowed.
        prefs.edit().putInt("divination_block_remain", 0).commit()
        assertFalse(status().canDivinationBlock)
        // The hint turned off ("不再顯示"): a new day gives three throws without it.
        prefs.edit().putBoolean("is_show_divination_block_alert", false).putLong("divination_block_last_time", yesterday)
            .putLong("divination_block_alert_time", yesterday).commit()
        status().let { assertEquals(3, it.remainCount); assertFalse(it.hasHintFreeTrial); assertTrue(it.canDivinationBlock) }
        // A lit-up member: unlimited throws, never the hint.
        session.authType = DeviceType.MOBILE.value
        prefs.edit().clear().commit()
        status().let { assertEquals(Int.MAX_VALUE, it.remainCount); assertFalse(it.hasHintFreeTrial); assertTrue(it.canDivinationBlock) }
    }
}
