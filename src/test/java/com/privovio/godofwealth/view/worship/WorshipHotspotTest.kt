/*
 * A Robolectric test checks that each hotspot on MainActivity's Worship page starts its own
 * screen, against a running BackendServer. It collects the activity each tap starts and compares
 * the whole list, in order, with the expected classes.
 */
package com.privovio.godofwealth.view.worship

import android.os.Looper
import android.view.View
import backendserver.BackendServer
import com.privovio.WuCaiShen.R
import com.privovio.godofwealth.start.AppHost
import com.privovio.godofwealth.view.main.MainActivity
import com.privovio.godofwealth.view.main.MainIntents
import com.privovio.godofwealth.view.main.data.Page
import com.privovio.godofwealth.view.worship.divinationblock.DivinationBlockActivity
import com.privovio.godofwealth.view.worship.incensestick.IncenseStickActivity
import com.privovio.godofwealth.view.worship.lottery.LotteryActivity
import com.privovio.godofwealth.view.worship.seeksign.SeekSignActivity
import com.privovio.godofwealth.view.worship.wish.WishActivity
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

/** The Worship page's hotspots, as MainActivity shows the page at the start. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class WorshipHotspotTest {
    @After fun tearDown() {
        stopKoin()
        BackendServer.stop()
    }

    /**
     * The backend is started once here, without the retry loop WorshipScreens uses, and the user
     * is not marked as returning.
     */
    @Test fun eachHotspotOpensItsScreen() {
        BackendServer.start()
        AppHost.start()
        val main = Robolectric.buildActivity(MainActivity::class.java,
            MainIntents.createPageIntent(RuntimeEnvironment.getApplication(), Page.Worship)).setup().get()
        // The page's pending posts run, so the hotspots are laid out and clickable.
        shadowOf(Looper.getMainLooper()).idle()
        val opened = listOf(R.id.incense_stick_constraintLayout, R.id.make_a_wish_constraintLayout,
            R.id.divination_block_constraintLayout, R.id.seek_sign_constraintLayout, R.id.blessing_number_constraintLayout).map { id ->
            main.findViewById<View>(id).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            // Reading nextStartedActivity takes that intent off the queue, so each tap's intent is
            // seen alone; a tap that starts nothing gives null and fails the comparison.
            shadowOf(main).nextStartedActivity?.component?.className
        }
        assertEquals(listOf(IncenseStickActivity::class.java, WishActivity::class.java, DivinationBlockActivity::class.java,
            SeekSignActivity::class.java, LotteryActivity::class.java).map { it.name }, opened)
    }
}
