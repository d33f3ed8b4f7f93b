/*
 * Robolectric tests drive the almanac search screen reached from the Almanac tab: choose a
 * keyword, set a date range through the real date dialogs, search, and compare the result list
 * with days computed straight from Lunars. Each test begins with openSearch. The helpers then run
 * in a fixed order: pick fills the range fields, search taps the trigger and waits for a non-empty
 * result fragment, and rows reads that fragment's adapter and checks it against the first row on
 * screen. The last test also calls the form's view model directly to reach a start date the
 * dialogs cannot easily produce.
 */
package com.privovio.godofwealth.view.almanac.search

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView
import android.widget.ToggleButton
import androidx.core.view.children
import androidx.core.view.descendants
import androidx.recyclerview.widget.RecyclerView
import backendserver.BackendServer
import backendserver.Lunars
import com.privovio.WuCaiShen.R
import com.privovio.godofwealth.view.almanac.untilTheTabsMonthsLoad
import com.privovio.godofwealth.view.main.data.Page
import com.privovio.godofwealth.view.worship.WorshipScreens
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.LocalDate
import java.util.Calendar

/** The almanac search from the Almanac tab's search icon: keyword, appropriate or avoid, a date range, sorted results. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class SearchTest {
    /**
     * Stops Koin and the backend server after each test, so no state from one test reaches the
     * next.
     */
    @After fun tearDown() {
        stopKoin()
        BackendServer.stop()
    }

    /**
     * Waits for the tab's months to load before tapping the search icon, and returns the
     * SearchActivity that WorshipScreens.open starts from the main screen.
     */
    private fun openSearch(): SearchActivity {
        WorshipScreens.backend()
        val main = WorshipScreens.main(Page.Almanac)
        untilTheTabsMonthsLoad()
        return WorshipScreens.open(R.id.search_imageView, SearchActivity::class.java, main)
    }

    /**
     * Picks a date the way a user does: opens the field's dialog, sets the day and confirms with
     * the positive button. Each idle lets the dialog appear and lets the confirmed date reach the
     * field before the caller reads it.
     */
    private fun pick(activity: SearchActivity, field: Int, day: LocalDate) {
        activity.findViewById<View>(field).performClick()
        WorshipScreens.idle()
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        // DatePickerDialog counts months from zero, so a monthValue of 3 is passed as 2.
        picker.updateDate(day.year, day.monthValue - 1, day.dayOfMonth)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        WorshipScreens.idle()
    }

    private fun text(activity: SearchActivity, id: Int) = activity.findViewById<TextView>(id).text.toString()
    /**
     * Builds the text the range fields show, padding month and day to two digits: month 5 and day
     * 7 give year/05/07.
     */
    private fun slash(day: LocalDate) = "%d/%02d/%02d".format(day.year, day.monthValue, day.dayOfMonth)

    /**
     * The cast holds only once the container shows the results; while the search form is still
     * there, it throws.
     */
    private fun results(activity: SearchActivity): SearchResultFragment =
        activity.supportFragmentManager.findFragmentById(R.id.search_fragment_container_frameLayout) as SearchResultFragment

    /** The days of the result list, in its order, as its rows show them. */
    private fun rows(activity: SearchActivity): List<LocalDate> {
        val fragment = results(activity)
        val list = activity.findViewById<RecyclerView>(R.id.search_result_recyclerView)
        // Fails early if the list has drawn no rows, because the first-row check below needs one.
        assertTrue("rows on screen", list.childCount > 0)
        // Ties the adapter's order to the screen. A Calendar with MONTH 4 and DATE 7 must show as
        // 5月7日 in the first row, since Calendar months count from zero.
        val first = (fragment.adapter.items[0] as AlmanacDay).getCalendar()
        assertEquals("${first.get(Calendar.MONTH) + 1}月${first.get(Calendar.DATE)}日",
            list.getChildAt(0).findViewById<TextView>(R.id.chinese_date_textView).text.toString().trim())
        // Turns each item's Calendar into a LocalDate, adding 1 to the zero-based Calendar.MONTH.
        return fragment.adapter.items.map { (it as AlmanacDay).getCalendar().let { c -> LocalDate.of(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DATE)) } }
    }

    /**
     * The wait uses a safe cast and safe calls, so it keeps polling while the container still
     * holds the form. A search that finds no days never meets this condition.
     */
    private fun search(activity: SearchActivity): List<LocalDate> {
        activity.findViewById<View>(R.id.search_trigger_textView).performClick()
        WorshipScreens.until("the results") { (activity.supportFragmentManager.findFragmentById(R.id.search_fragment_container_frameLayout) as? SearchResultFragment)?.adapter?.items?.isNotEmpty() == true }
        WorshipScreens.idle()
        return rows(activity)
    }

    /**
     * Expected results computed independently: every day from the start through the end,
     * inclusive, whose value under key contains word. An empty word matches every day, because
     * contains("") is true for any string. The cast fails if a day's value is not a String.
     */
    private fun days(from: LocalDate, to: LocalDate, key: String, word: String) =
        generateSequence(from) { it.plusDays(1) }.takeWhile { it <= to }.filter { (Lunars.day(it)[key] as String).contains(word) }.toList()

    @Test fun keywordSearchOfAppropriateAndOfAvoidDays() {
        val activity = openSearch()
        val groups = activity.findViewById<ViewGroup>(R.id.search_groups_linearLayout)
        // The group titles must match the search_groups array, in the same order.
        assertEquals(activity.resources.getStringArray(R.array.search_groups).toList(),
            groups.children.map { it.findViewById<TextView>(R.id.search_group_title_textView).text.toString() }.toList())
        // Takes the first ToggleButton labelled 嫁娶 anywhere in the groups; choosing it puts the
        // keyword on the trigger.
        groups.descendants.filterIsInstance<ToggleButton>().first { it.text == "嫁娶" }.performClick()
        assertEquals("嫁娶", text(activity, R.id.search_trigger_textView))

        // The range starts two days ahead and spans about a month, which is inside the three-month
        // limit, so neither date is moved.
        val from = LocalDate.now().plusDays(2)
        val to = LocalDate.now().plusMonths(1)
        pick(activity, R.id.date_range_start_date_textView, from)
        pick(activity, R.id.date_range_end_date_textView, to)
        assertEquals(slash(from) + " " + slash(to), text(activity, R.id.date_range_start_date_textView) + " " + text(activity, R.id.date_range_end_date_textView))
        // Nearest first.
        assertEquals(days(from, to, "lucky_for_events", "嫁娶"), search(activity))
        // Appropriate results are titled with 宜 before the keyword.
        assertEquals("宜嫁娶", text(activity, R.id.search_result_title_textView))

        // Back returns to the form with the keyword and dates still set. The switch turns the
        // search to days to avoid, so the same range is checked against unlucky_for_events and the
        // title starts with 忌.
        activity.findViewById<View>(R.id.back_imageView).performClick()
        WorshipScreens.idle()
        activity.findViewById<View>(R.id.search_switch).performClick()
        assertEquals(days(from, to, "unlucky_for_events", "嫁娶"), search(activity))
        assertEquals("忌嫁娶", text(activity, R.id.search_result_title_textView))
    }

    /**
     * No keyword is chosen. The expected days use an empty word, so they are every day in the
     * range, in ascending order.
     */
    @Test fun resultsSortByNearnessEitherWay() {
        val activity = openSearch()
        val from = LocalDate.now().plusDays(2)
        val to = LocalDate.now().plusMonths(2)
        pick(activity, R.id.date_range_start_date_textView, from)
        pick(activity, R.id.date_range_end_date_textView, to)
        val nearestFirst = search(activity)
        assertEquals(days(from, to, "lucky_for_events", ""), nearestFirst)
        // Nearest first is the default order, and the order label says so.
        assertEquals(activity.getString(R.string.from_recently), text(activity, R.id.search_result_order_textView))

        // The order label opens the fragment's popupWindow. Choosing oldest reverses the rows
        // already loaded without another search; choosing recently restores the first order.
        activity.findViewById<View>(R.id.search_result_order_textView).performClick()
        results(activity).popupWindow.contentView.findViewById<RadioButton>(R.id.popupAscDesc_fromOldest_radioButton).performClick()
        WorshipScreens.idle()
        // rows reads the adapter again, so this checks the re-sorted items.
        assertEquals(nearestFirst.reversed(), rows(activity))
        assertEquals(activity.getString(R.string.from_oldest), text(activity, R.id.search_result_order_textView))

        activity.findViewById<View>(R.id.search_result_order_textView).performClick()
        results(activity).popupWindow.contentView.findViewById<RadioButton>(R.id.popupAscDesc_fromRecently_radioButton).performClick()
        WorshipScreens.idle()
        assertEquals(nearestFirst, rows(activity))
    }

    /**
     * The start field defaults to today, as the first assertion below shows.
     */
    @Test fun dateRangeIsAtMostThreeMonths() {
        val activity = openSearch()
        val today = LocalDate.now()
        // An end five months on is moved back to three months after the start, and the rule says so.
        pick(activity, R.id.date_range_end_date_textView, today.plusMonths(5))
        assertEquals(slash(today) + " " + slash(today.plusMonths(3)),
            text(activity, R.id.date_range_start_date_textView) + " " + text(activity, R.id.date_range_end_date_textView))
        // The toast text is the maximum_range_is_six_month string.
        assertEquals(activity.getString(R.string.maximum_range_is_six_month), ShadowToast.getTextOfLatestToast())
        // An end within three months is kept as picked.
        ShadowToast.reset()
        pick(activity, R.id.date_range_end_date_textView, today.plusMonths(2))
        assertEquals(slash(today.plusMonths(2)), text(activity, R.id.date_range_end_date_textView))
        // The toast was reset before this pick, so a null toast means this pick raised none.
        assertEquals(null, ShadowToast.getLatestToast())
        // A start after the end moves the end with it.
        pick(activity, R.id.date_range_start_date_textView, today.plusMonths(2).plusDays(3))
        // The new start is three days after the current end, so both fields show the new start.
        assertEquals(slash(today.plusMonths(2).plusDays(3)) + " " + slash(today.plusMonths(2).plusDays(3)),
            text(activity, R.id.date_range_start_date_textView) + " " + text(activity, R.id.date_range_end_date_textView))

        // A start more than three months before the end is moved up to three months before it.
        val viewModel = (activity.supportFragmentManager.findFragmentById(R.id.search_fragment_container_frameLayout) as SearchFragment).viewModel
        // Reads the current end from the form's view model LiveData as a Calendar.
        val end = viewModel.endDate.value as Calendar
        // Calls selectStartDate directly with a start four months before the end. Cloning keeps
        // add from shifting end itself.
        viewModel.selectStartDate((end.clone() as Calendar).apply { add(Calendar.MONTH, -4) })
        WorshipScreens.idle()
        // The expected start: exactly three months before the end.
        val floor = (end.clone() as Calendar).apply { add(Calendar.MONTH, -3) }
        val start = viewModel.startDate.value as Calendar
        // Compares the year, the day of the year and an hour of 0, so the moved start must fall at
        // midnight on the floor's day. The floor's own time of day is not checked.
        assertEquals(listOf(floor.get(Calendar.YEAR), floor.get(Calendar.DAY_OF_YEAR), 0), listOf(start.get(Calendar.YEAR), start.get(Calendar.DAY_OF_YEAR), start.get(Calendar.HOUR_OF_DAY)))
        assertEquals(activity.getString(R.string.maximum_range_is_six_month), ShadowToast.getTextOfLatestToast())
    }
}
