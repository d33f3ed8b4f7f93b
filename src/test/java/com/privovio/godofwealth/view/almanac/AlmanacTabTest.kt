package com.privovio.godofwealth.view.almanac

import almanac.AlmanacDao
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.provider.CalendarContract
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.ToggleButton
import androidx.core.view.children
import backendserver.BackendServer
import backendserver.Lunars
import com.haibin.calendarview.CalendarView
import com.privovio.WuCaiShen.R
import com.privovio.godofwealth.view.forum.ForumHost
import com.privovio.godofwealth.view.main.MainActivity
import com.privovio.godofwealth.view.notification.NotificationActivity
import com.privovio.godofwealth.view.worship.WorshipScreens
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.time.LocalDate
import java.time.ZoneId
import java.util.Calendar

/** Whether [day]'s almanac is in the Room cache (read off the main thread, as Room asks). */
internal fun cached(day: LocalDate) = java.util.concurrent.CompletableFuture.supplyAsync {
    GlobalContext.get().get<AlmanacDao>().getByDate(Calendar.getInstance().apply { set(day.year, day.monthValue - 1, day.dayOfMonth) })
}.get() != null

/**
 * The Almanac tab goes on loading the months around this one (off the main thread) after today's details show:
 * this month, the next, then the previous one, each to its last day.
 */
internal fun untilTheTabsMonthsLoad() =
    WorshipScreens.until("the months around this one") { LocalDate.now().minusMonths(1).let { cached(it.withDayOfMonth(it.lengthOfMonth())) } }

/** The Almanac tab shows the selected day's almanac, fetched from the backend and cached by month. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AlmanacTabTest {
    @After fun tearDown() {
        stopKoin()
        BackendServer.stop()
    }

    private fun openAlmanac(): Pair<MainActivity, AlmanacFragment> {
        WorshipScreens.backend()
        val main = WorshipScreens.main()
        main.findViewById<View>(R.id.main_almanac_textView).performClick()
        WorshipScreens.until("the day's almanac") { main.findViewById<TextView?>(R.id.gan_zhi_textView)?.text?.isNotEmpty() == true }
        return main to main.supportFragmentManager.findFragmentById(R.id.frameLayout) as AlmanacFragment
    }

    private fun text(main: MainActivity, id: Int) = main.findViewById<TextView>(id).text.toString()

    /** The details the tab shows for [day]: its month as the title, its lunar date and gan-zhi as the backend gives them. */
    private fun assertDay(main: MainActivity, day: LocalDate) {
        val expected = Lunars.day(day)
        assertEquals("%d年%02d月".format(day.year, day.monthValue), text(main, R.id.date_title_textView))
        assertTrue(text(main, R.id.chinese_date_almanac_textView).endsWith(expected["lunar_date_in_cht"] as String))
        assertEquals((expected["gan_zhi"] as String).replace(" ", "\n"), text(main, R.id.gan_zhi_textView))
        assertEquals("${day.monthValue}月${day.dayOfMonth}日", text(main, R.id.chinese_date_textView).trim())
    }

    /** Add to calendar opens the calendar's insert screen on [day]. */
    private fun assertAddedToCalendar(main: MainActivity, day: LocalDate) {
        main.findViewById<View>(R.id.add_calendar_button).performClick()
        val insert = shadowOf(main).nextStartedActivity
        assertEquals(CalendarContract.Events.CONTENT_URI, insert.data)
        assertEquals(day.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli(),
            insert.getLongExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, 0))
    }

    @Test fun todayAndADayPickedInAnotherMonth() {
        val (main, _) = openAlmanac()
        val today = LocalDate.now()
        assertDay(main, today)
        assertAddedToCalendar(main, today)

        val picked = today.plusMonths(2).withDayOfMonth(15)
        main.findViewById<View>(R.id.date_solar_constraintLayout).performClick()
        WorshipScreens.idle()
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        picker.updateDate(picked.year, picked.monthValue - 1, picked.dayOfMonth)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        WorshipScreens.until("the picked day's almanac") { text(main, R.id.date_title_textView).endsWith("%02d月".format(picked.monthValue)) }
        assertDay(main, picked)
        assertAddedToCalendar(main, picked)
        // The picked month is fetched whole for the calendar's cache, as the first month was.
        val dao = GlobalContext.get().get<AlmanacDao>()
        WorshipScreens.until("the picked month in the cache") {
            java.util.concurrent.CompletableFuture.supplyAsync {
                dao.getByDate(Calendar.getInstance().apply { set(picked.year, picked.monthValue - 1, 1) })
            }.get() != null
        }
    }

    /** The calendar's shown cells (day numbers and the arrows), as a user sees them. */
    private fun cells(calendar: CalendarView): List<TextView> =
        ForumHost.views(calendar).filterIsInstance<TextView>().filter { it.isShown }

    private fun days(calendar: CalendarView) = cells(calendar).mapNotNull { it.text.toString().toIntOrNull() }

    /** Taps [day]'s cell on [calendar] and waits for that day's details. */
    private fun tapDay(main: MainActivity, calendar: CalendarView, day: LocalDate) {
        val cell = cells(calendar).single { it.text.toString() == day.dayOfMonth.toString() }
        assertTrue(cell.width > 0 && cell.height > 0)
        cell.performClick()
        WorshipScreens.until("$day's almanac") { runCatching { assertDay(main, day) }.isSuccess }
        assertDay(main, day)
        // The tapped day is coloured apart from the other days, its number readable on it.
        val others = cells(calendar).filter { it !== cell && it.text.toString().toIntOrNull() != null }
        assertTrue(others.none { (it.background as ColorDrawable).color == (cell.background as ColorDrawable).color })
        assertTrue(cell.currentTextColor != (cell.background as ColorDrawable).color)
    }

    @Test fun calendarCellsPickADayAndItsArrowsMoveAMonth() {
        val (main, fragment) = openAlmanac()
        val today = LocalDate.now()
        // The week calendar: the row of this month's days in today's week (weeks start on Sunday).
        val sunday = today.minusDays((today.dayOfWeek.value % 7).toLong())
        val week = (0L..6L).map { sunday.plusDays(it) }.filter { it.month == today.month }
        assertEquals(week.map { it.dayOfMonth }, days(fragment.weekViewBinding.calendarView))
        tapDay(main, fragment.weekViewBinding.calendarView, week.firstOrNull { it != today } ?: today)

        // The month calendar: all of the month's days; the arrows move a month and fetch the months around it.
        main.findViewById<View>(R.id.date_month_week_switcher).performClick()
        val month = fragment.monthView.calendarView
        assertEquals((1..today.lengthOfMonth()).toList(), days(month))
        cells(month).single { it.text.toString() == "›" }.performClick()
        val next = today.withDayOfMonth(1).plusMonths(1)
        assertEquals((1..next.lengthOfMonth()).toList(), days(month))
        WorshipScreens.until("the month after next in the cache") { cached(next.plusMonths(1)) }
        tapDay(main, month, next.withDayOfMonth(9))
        repeat(2) { cells(month).single { it.text.toString() == "‹" }.performClick() }
        val previous = next.minusMonths(2)
        assertEquals((1..previous.lengthOfMonth()).toList(), days(month))
        WorshipScreens.until("the month before the previous in the cache") { cached(previous.minusMonths(1)) }
        tapDay(main, month, previous.withDayOfMonth(20))
    }

    @Test fun donateIconAndMonthWeekSwitch() {
        val (main, fragment) = openAlmanac()
        main.findViewById<View>(R.id.donate_imageView).performClick()
        val notices = shadowOf(main).nextStartedActivityForResult
        assertEquals(NotificationActivity::class.java.name, notices.intent.component!!.className)
        assertEquals(102, notices.requestCode)

        val container = fragment.binding!!.calendarContainerFrameLayout
        assertEquals(fragment.weekViewBinding.root, container.getChildAt(0))
        main.findViewById<View>(R.id.date_month_week_switcher).performClick()
        assertEquals(fragment.monthView.root, container.getChildAt(0))
        main.findViewById<View>(R.id.date_month_week_switcher).performClick()
        assertEquals(fragment.weekViewBinding.root, container.getChildAt(0))
    }

    @Test fun searchHintAfterTheTutorialAndLeavingTheTab() {
        val (main, fragment) = openAlmanac()
        repeat(4) {
            main.findViewById<View>(R.id.main_tutorial_container_frameLayout).findViewById<View>(R.id.next_textView).performClick()
            WorshipScreens.idle()
        }
        assertEquals(0, main.findViewById<android.view.ViewGroup>(R.id.main_tutorial_container_frameLayout).childCount)
        WorshipScreens.until("the search hint") { fragment.popupWindow.isShowing }
        assertTrue(fragment.popupWindow.contentView is ImageView)
        // Leaving the tab while the hint shows: its dismissal and any pending retry find no view.
        main.findViewById<View>(R.id.main_fortune_textView).performClick()
        repeat(50) { shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)) }
        assertFalse(fragment.popupWindow.isShowing)
    }

    @Test fun keywordChipMarksTheMatchingDaysOfTheViewedMonths() {
        val (main, fragment) = openAlmanac()
        untilTheTabsMonthsLoad()
        main.findViewById<View>(R.id.filter_toggle_textView).performClick()
        main.findViewById<LinearLayout>(R.id.filter_options_linearLayout).children
            .first { (it as ToggleButton).text == "宜祭祀" }.performClick()
        // The days of the previous, viewed and next month whose appropriate events name the keyword.
        val first = LocalDate.now().withDayOfMonth(1).minusMonths(1)
        val expected = generateSequence(first) { it.plusDays(1) }.takeWhile { it < first.plusMonths(3) }
            .filter { (Lunars.day(it)["lucky_for_events"] as String).contains("祭祀") }.toList()
        fun marked() = fragment.viewModel.searchResultsObservable.value.orEmpty()
            .map { LocalDate.of(it.get(Calendar.YEAR), it.get(Calendar.MONTH) + 1, it.get(Calendar.DATE)) }.sorted()
        WorshipScreens.until({ "the marked days: ${marked()} for $expected" }) { marked() == expected }
        assertTrue(expected.size > 1)
    }
}
