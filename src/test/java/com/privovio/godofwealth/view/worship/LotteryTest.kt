/*
 * Drives the lucky-number flow under Robolectric. The Realtime Database node "luckynumber" maps
 * each number's string to its pick count, and "local_sp" holds the day's numbers, the last
 * blessing time and the modifications left. The main test seeds counts, picks six numbers, blesses
 * them and fires the cutscene's end by hand. It then follows a popular number into the
 * modification page, checking the saved numbers and counts at each step. Two shorter tests seed
 * preferences directly: one checks that opening the worship page a day later clears the old
 * numbers and restores the modification count. The other checks that an untouched modification
 * page cannot send. popular reads the node once per call, so waits can poll it.
 */
package com.privovio.godofwealth.view.worship

import android.animation.ValueAnimator
import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import backendserver.BackendServer
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.privovio.WuCaiShen.R
import com.privovio.godofwealth.view.blessingceremony.seeksign.SeekSignAnimatorListener
import com.privovio.godofwealth.view.worship.lottery.CutsceneFragment
import com.privovio.godofwealth.view.worship.lottery.LotteryActivity
import com.privovio.godofwealth.view.worship.lottery.LuckyNumberInstructionsDialog
import com.privovio.godofwealth.view.worship.lottery.blessingresult.BlessingResultFragment
import com.privovio.godofwealth.view.worship.lottery.modification.LuckyNumberViewHolder
import com.privovio.godofwealth.view.worship.lottery.modification.ModificationFragment
import com.privovio.godofwealth.view.worship.lottery.numberselection.NumberSelectionViewHolder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * Lucky numbers: pick six, bless them -> saved for the day and counted in the popular numbers (Realtime
 * Database "luckynumber"), the result page's popular numbers, a popular number taken into the day's one modification.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class LotteryTest {
    /**
     * A getter, so each use opens the preferences of the current test's application.
     */
    private val prefs get() = RuntimeEnvironment.getApplication().getSharedPreferences("local_sp", Context.MODE_PRIVATE)
    /**
     * A fresh reference on every use, pointing at the same "luckynumber" node that the page reads
     * and counts into.
     */
    private val luckyNumbers get() = FirebaseDatabase.getInstance().getReference("luckynumber")

    @Before fun setUp() { WorshipScreens.backend() }
    @After fun tearDown() { stopKoin(); BackendServer.stop() }

    private fun popular(): Map<*, *> {
        // Starts empty, so a read that is cancelled or never answers yields an empty map.
        var tree: Map<*, *> = emptyMap<String, Any>()
        // A single-value listener reads once and then detaches, so calling popular over and over
        // inside the waits leaves no listeners behind.
        luckyNumbers.addListenerForSingleValueEvent(object : ValueEventListener {
            // A missing node reads as null and anything that is not a map is dropped, both giving
            // an empty map.
            override fun onDataChange(snapshot: DataSnapshot) { tree = snapshot.value as? Map<*, *> ?: emptyMap<String, Any>() }
            override fun onCancelled(error: DatabaseError) = Unit
        })
        WorshipScreens.idle() // the database answers on the main thread, later
        return tree
    }

    /**
     * Reads a view's current text by id from the whole activity, whichever fragment it is in.
     */
    private fun text(activity: LotteryActivity, id: Int) = activity.findViewById<TextView>(id).text.toString()

    @Test fun sixPickedNumbersAreBlessedCountedAndAPopularOneGoesIntoTheModification() {
        // Numbers others have picked before: 3 four times, 40 nine times ...
        luckyNumbers.setValue(linkedMapOf("40" to 9, "41" to 8, "42" to 7, "43" to 6, "44" to 3, "3" to 4))
        // The seeded counts rank 40 (9), 41 (8), 42 (7), 43 (6), 3 (4) and 44 (3). Later checks
        // trace how this blessing shifts that order.
        val activity = WorshipScreens.open(R.id.blessing_number_constraintLayout, LotteryActivity::class.java)
        // The instructions have their words.
        activity.findViewById<View>(R.id.blessing_number_about_imageView).performClick()
        WorshipScreens.idle()
        // The search also covers each top-level fragment's child fragments, so the dialog is found
        // whether the activity or a fragment added it.
        val about = activity.supportFragmentManager.fragments.flatMap { listOf(it) + it.childFragmentManager.fragments }
            .filterIsInstance<LuckyNumberInstructionsDialog>().single()
        assertEquals("幸運號碼說明", about.requireView().findViewById<TextView>(R.id.instructions_title_textView).text.toString())
        // The precautions text must be shown with a height, not just present in the layout.
        about.requireView().findViewById<View>(R.id.precautions_info_textView).let { assertTrue("注意事項 shown", it.isShown && it.height > 0) }
        (about as DialogFragment).dismissNow()

        activity.findViewById<View>(R.id.choosing_number_button).performClick()
        WorshipScreens.idle()
        val grid = activity.findViewById<RecyclerView>(R.id.lucky_number_recyclerview)
        val bless = activity.findViewById<Button>(R.id.blessing_lucky_number_button)
        // Grid positions start at zero, so number n sits at adapter position n - 1.
        val picks = listOf(2, 3, 5, 7, 11, 12)
        for (n in picks + 1) { // the seventh pick is over the limit of six
            (grid.findViewHolderForAdapterPosition(n - 1) as NumberSelectionViewHolder).binding.secondaryView.performClick()
            WorshipScreens.idle()
            // With fewer than six picked the blessing can't be sent.
            if (n == 11) assertFalse("five picked", bless.isEnabled)
        }
        // Still enabled after the seventh tap on 1, so the six-number selection stands.
        assertTrue(bless.isEnabled)
        bless.performClick()

        WorshipScreens.until("the saved numbers") { prefs.getStringSet("lucky_number_set", null) != null }
        // Exactly the six picks are saved; 1, tapped seventh, is not among them.
        assertEquals(picks.map { it.toString() }.toSet(), prefs.getStringSet("lucky_number_set", null))
        // A number's first pick counts 1; one picked before counts one more.
        WorshipScreens.until("the popular numbers") { popular().keys.containsAll(picks.map { it.toString() }) }
        // Worked case: 3 was seeded at 4 and picked here, so it reads 5. The numbers 2, 5, 7, 11
        // and 12 had no count and read 1.
        assertEquals(listOf(1, 5, 1, 1, 1, 1), picks.map { (popular()[it.toString()] as Number).toInt() })

        // The blessing's cutscene, then (at its end, which Lottie never reaches here) the result page.
        WorshipScreens.until("the cutscene") { activity.supportFragmentManager.findFragmentById(R.id.frameLayout) is CutsceneFragment }
        // The cutscene's end is fired by hand on the listener built from this fragment.
        val cutscene = activity.supportFragmentManager.findFragmentById(R.id.frameLayout) as CutsceneFragment
        SeekSignAnimatorListener(cutscene, 3).onAnimationEnd(ValueAnimator())
        WorshipScreens.until("the result page") { activity.supportFragmentManager.findFragmentById(R.id.frameLayout) is BlessingResultFragment }
        WorshipScreens.idle()
        // Back, instructions, fix and select-same show with a size, so a user can tap them.
        val result = activity.supportFragmentManager.findFragmentById(R.id.frameLayout)!!.requireView()
        // Each must be shown with a nonzero width and height. The resource entry name labels which
        // one failed.
        for (id in listOf(R.id.back_imageView, R.id.blessing_number_about_imageView, R.id.fix_number_button, R.id.select_same_number_button))
            result.findViewById<View>(id).let { assertTrue(it.resources.getResourceEntryName(id), it.isShown && it.width > 0 && it.height > 0) }
        // The six numbers show in the order picked, one per text view.
        assertEquals(picks.map { it.toString() }, listOf(R.id.lucky_number_first_textView, R.id.lucky_number_second_textView,
            R.id.lucky_number_third_textView, R.id.lucky_number_fourth_textView, R.id.lucky_number_fifth_textView,
            R.id.lucky_number_sixth_textView).map { text(activity, it) })
        // The popular numbers show as the page opens, most picked first (the first stays hidden until incense is burnt).
        WorshipScreens.until("the popular numbers") { text(activity, R.id.second_popular_number_result_button) == "41" }
        assertEquals("?", text(activity, R.id.first_popular_number_result_button))
        // After the blessing the counts are 40:9, 41:8, 42:7, 43:6, 3:5 and 44:3. With 40 shown as
        // "?", the buttons run 41, 42, 43, 3, 44, and the fifth, 3, shows 5 people.
        assertEquals(listOf("42", "43", "3", "44"), listOf(R.id.third_popular_number_result_button, R.id.fourth_popular_number_result_button,
            R.id.fifth_popular_number_result_button, R.id.sixth_popular_number_result_button).map { text(activity, it) })
        assertEquals("5 人選擇", text(activity, R.id.fifth_population_statistics_textView))

        // "41" opens the day's modification with 41 picked.
        activity.findViewById<View>(R.id.second_popular_number_result_button).performClick()
        WorshipScreens.until("the modification page") { activity.supportFragmentManager.findFragmentById(R.id.frameLayout) is ModificationFragment }
        val modification = activity.supportFragmentManager.findFragmentById(R.id.frameLayout) as ModificationFragment
        // Number 41 is held as 40, so the view model stores number n as n - 1.
        assertEquals(listOf(40), modification.viewModel.selectedNumbers.toList())
        // The first slot still shows 2, the first of the saved picks, while the modification is
        // under way.
        assertEquals("2", modification.requireView().findViewById<TextView>(R.id.lucky_number_first_textView).text.toString())
        // Five more, then send: the new numbers are saved and counted, and no second modification is left.
        val modificationGrid = modification.requireView().findViewById<RecyclerView>(R.id.lucky_number_recyclerview)
        for (n in listOf(1, 2, 3, 4, 49)) {
            // Scrolling first lets the grid lay out a far position such as 49, since
            // findViewHolderForAdapterPosition finds only holders that are laid out.
            modificationGrid.scrollToPosition(n - 1)
            WorshipScreens.idle()
            (modificationGrid.findViewHolderForAdapterPosition(n - 1) as LuckyNumberViewHolder).binding.secondaryView.performClick()
            WorshipScreens.idle()
        }
        // Stored zero-based after the 40 already held: 1, 2, 3, 4 and 49 become 0, 1, 2, 3 and 48.
        assertEquals(listOf(40, 0, 1, 2, 3, 48), modification.viewModel.selectedNumbers.toList())
        activity.findViewById<View>(R.id.send_modified_number_button).performClick()
        WorshipScreens.idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // The saved set holds the numbers as shown, not the zero-based values.
        val modified = setOf("41", "1", "2", "3", "4", "49")
        WorshipScreens.until("the modified numbers") { prefs.getStringSet("lucky_number_set", null) == modified }
        // 41 rises from 8 to 9, and 49, never picked before, appears with a count of 1.
        WorshipScreens.until("the new counts") { (popular()["49"] as? Number)?.toInt() == 1 && (popular()["41"] as Number).toInt() == 9 }
        // The default of 1 makes the check fail if the key was never written; 0 shows the day's
        // one modification is used.
        assertEquals(0, prefs.getInt("modified_list_remain_count", 1))
    }

    @Test fun aNewDayClearsTheEarlierDaysNumbersAsTheWorshipPageOpens() {
        // Six numbers blessed two days ago, and that day's modification used.
        prefs.edit().putStringSet("lucky_number_set", setOf("2", "3", "5", "7", "11", "12"))
            .putLong("lottery_last_time", System.currentTimeMillis() - 2 * 86_400_000L)
            .putInt("modified_list_remain_count", 0).commit()
        // Opening only the worship page is what triggers the day check. The last blessing is set
        // back by two 86,400,000 ms days.
        WorshipScreens.main()
        assertEquals(emptySet<String>(), prefs.getStringSet("lucky_number_set", null))
        // The default of 0 makes the check fail if the count was not written back to 1.
        assertEquals(1, prefs.getInt("modified_list_remain_count", 0))
    }

    @Test fun anUntouchedModificationPageCannotSend() {
        // The worship page is opened first and handed to open below.
        val main = WorshipScreens.main()
        // The day's six, blessed and counted.
        val picks = setOf("2", "3", "5", "7", "11", "12")
        // Each pick is counted once, matching what a single blessing of these six leaves.
        luckyNumbers.setValue(picks.associateWith { 1 })
        prefs.edit().putStringSet("lucky_number_set", picks).commit()
        val activity = WorshipScreens.open(R.id.blessing_number_constraintLayout, LotteryActivity::class.java, main)
        // With the day's numbers saved, the lottery page lands on the result page without a new
        // pick.
        WorshipScreens.until("the result page") { activity.supportFragmentManager.findFragmentById(R.id.frameLayout) is BlessingResultFragment }
        WorshipScreens.idle()
        // 修改號碼 opens the modification page with nothing picked: send is off and says so, as the hint does.
        activity.findViewById<View>(R.id.fix_number_button).performClick()
        WorshipScreens.until("the modification page") { activity.supportFragmentManager.findFragmentById(R.id.frameLayout) is ModificationFragment }
        WorshipScreens.idle()
        assertFalse("send with nothing picked", activity.findViewById<Button>(R.id.send_modified_number_button).isEnabled)
        assertEquals("已選 0 個號碼", text(activity, R.id.send_modified_number_button))
        assertEquals("已選 0 個，請選滿 6 個號碼", text(activity, R.id.hint_textView))
        // Nothing changed: the saved set and the one remaining modification are as before.
        assertEquals(picks, prefs.getStringSet("lucky_number_set", null))
        assertEquals(1, prefs.getInt("modified_list_remain_count", 1))
    }
}
