/*
 * Turns a date chosen in a picker into a new start or end date on the search view model, then runs
 * a search. searchEvents reads the suitability, the date range and the keyword, and asks the
 * repository for matching days. It sorts the days it gets back and publishes them, or it publishes
 * the error. dayTitle brackets the whole query.
 */
package com.privovio.godofwealth.view.almanac.search

import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.privovio.godofwealth.model.Almanac
import com.privovio.godofwealth.model.LampOption
import app.click.DatePickerDialogFragment
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal class DatePickedHandler(private val isStartDate: Boolean, private val owner: SearchResultFragment, private val picker: DatePickerDialogFragment): Function3<Int, Int, Int, Unit> {
    override fun invoke(year: Int, month: Int, day: Int) {
        // getInstance keeps the current time of day, and set changes only the year, the month and
        // the day. The month is Calendar's zero-based month.
        val newCalendar = Calendar.getInstance().apply {
            set(year, month, day)
        }
        if (isStartDate) {
            owner.viewModel.selectStartDate(newCalendar)
        } else {
            owner.viewModel.selectEndDate(newCalendar)
        }
        // searchEvents launches in viewModelScope and returns its Job at once. Closing the picker
        // and cancelling its lifecycleScope therefore does not stop the query.
        picker.lifecycleScope.launch(Dispatchers.Main) {
            owner.viewModel.searchEvents()
        }
    }
}

/**
 * 依宜忌、日期區間與關鍵字查詢事件
 */
internal suspend fun AlmanacSearchViewModel.searchEvents(): Job = viewModelScope.launch {
    // DEFAULT disables the search trigger until the end of the search resets it, on success and
    // failure alike.
    mutableDayTitle.value = LampOption.DEFAULT
    // Any suitability other than APPROPRIATE goes to getRangeEvents.
    val isAppropriate = mutableSuitability.value == AlmanacSuitability.APPROPRIATE
    // A missing start or end date falls back to today, and a missing keyword falls back to an
    // empty string.
    val startDate = mutableStartDate.value as Calendar? ?: Calendar.getInstance()
    val endDate = mutableEndDate.value as Calendar? ?: Calendar.getInstance()
    val label = mutableKeyword.value as String? ?: ""
    val result = if (isAppropriate) {
        repository.getEventsInRange(startDate, endDate, label)
    } else {
        repository.getRangeEvents(startDate, endDate, label)
    }
    result.onSuccess {
        val events = it.map { almanac ->
            AlmanacDay(almanac as Almanac)
        }
        val now = Calendar.getInstance()
        // Days are ordered by DateDistanceComparator against the current moment. The comparator
        // also receives this view model.
        val sortedEvents = events.sortedWith(
            DateDistanceComparator(now, this@searchEvents)
        )
        mutableResults.value = sortedEvents
    }.onFailure {
        mutableEvent.value = it
    }
    // This runs after either branch, so a failed query re-enables the trigger too.
    mutableDayTitle.value = LampOption.ALTERNATE
}
