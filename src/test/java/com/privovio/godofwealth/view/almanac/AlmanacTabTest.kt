package com.privovio.godofwealth.view.almanac

import android.os.Looper
import android.widget.TextView
import backendserver.BackendServer
import com.nlf.calendar.Solar
import com.privovio.WuCaiShen.R
import com.privovio.godofwealth.start.AppHost
import com.privovio.godofwealth.view.main.MainActivity
import com.privovio.godofwealth.view.main.MainIntents
import com.privovio.godofwealth.view.main.data.Page
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.LocalDate

/** J13: the Almanac tab shows the selected day's almanac, fetched from the backend and cached by month. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AlmanacTabTest {
    @After fun tearDown() {
        stopKoin()
        BackendServer.stop()
    }

    @Test fun todayIsShownFromTheBackend() {
        BackendServer.start()
        AppHost.start()
        val main = Robolectric.buildActivity(MainActivity::class.java,
            MainIntents.createPageIntent(RuntimeEnvironment.getApplication(), Page.Almanac)).setup().get()
        repeat(30) { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)); Thread.sleep(30) }
        val today = LocalDate.now()
        val lunar = Solar.fromYmd(today.year, today.monthValue, today.dayOfMonth).lunar
        assertTrue(main.findViewById<TextView>(R.id.chinese_date_almanac_textView).text.contains(lunar.monthInChinese + "月" + lunar.dayInChinese))
        assertTrue(main.findViewById<TextView>(R.id.gan_zhi_textView).text.contains(lunar.dayInGanZhi + "日"))
        // The viewed month and its neighbours are fetched whole for the calendar's cache.
        assertEquals(listOf("POST /v3/GetLunarData"), BackendServer.requests().filter { it.contains("GetLunarData") })
        assertTrue(BackendServer.requests().count { it.endsWith("GetLunarCalByRangeDateOnly") } >= 2)
    }
}
