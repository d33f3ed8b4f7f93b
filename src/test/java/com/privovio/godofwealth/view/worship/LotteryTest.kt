package com.privovio.godofwealth.view.worship

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import backendserver.BackendServer
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.ValueEventListener
import com.privovio.WuCaiShen.R
import com.privovio.godofwealth.view.worship.lottery.LotteryActivity
import com.privovio.godofwealth.view.worship.lottery.CutsceneFragment
import com.privovio.godofwealth.view.worship.lottery.numberselection.NumberSelectionViewHolder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** J5 lucky numbers: pick six, bless them -> saved for the day, counted in the popular numbers, result page. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class LotteryTest {
    @Before fun setUp() { WorshipScreens.backend() }
    @After fun tearDown() { stopKoin(); BackendServer.stop() }

    private fun popular(): Map<*, *> {
        var tree: Map<*, *> = emptyMap<String, Any>()
        FirebaseDatabase.getInstance().getReference("luckynumber").addListenerForSingleValueEvent(object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) { tree = snapshot.value as? Map<*, *> ?: emptyMap<String, Any>() }
            override fun onCancelled(error: DatabaseError) = Unit
        })
        WorshipScreens.idle() // the database answers on the main thread, later
        return tree
    }

    @Test fun sixPickedNumbersAreSavedCountedAndBlessed() {
        val activity = WorshipScreens.open(R.id.blessing_number_constraintLayout, LotteryActivity::class.java)
        activity.findViewById<View>(R.id.choosing_number_button).performClick()
        WorshipScreens.idle()
        val grid = activity.findViewById<RecyclerView>(R.id.lucky_number_recyclerview)
        val picks = listOf(2, 3, 5, 7, 11, 12)
        for (n in picks + 1) { // the seventh pick is over the limit of six
            (grid.findViewHolderForAdapterPosition(n - 1) as NumberSelectionViewHolder).binding.secondaryView.performClick()
            WorshipScreens.idle()
        }
        activity.findViewById<View>(R.id.blessing_lucky_number_button).performClick()

        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("local_sp", Context.MODE_PRIVATE)
        WorshipScreens.until("the saved numbers") { prefs.getStringSet("lucky_number_set", null) != null }
        assertEquals(picks.map { it.toString() }.toSet(), prefs.getStringSet("lucky_number_set", null))
        WorshipScreens.until("the popular numbers") { popular().keys.containsAll(picks.map { it.toString() }) }
        // The blessing's cutscene plays.
        WorshipScreens.until("the cutscene") { activity.supportFragmentManager.findFragmentById(R.id.frameLayout) is CutsceneFragment }
    }
}
