/*
 * Stores a picked date in the search fragment's view model, as the start or end date according to
 * isStartDate.
 */
package com.privovio.godofwealth.view.almanac.search

import java.util.Calendar

class DatePickedCallback(private val isStartDate: Boolean, private val fragment: SearchFragment) : Function3<Int, Int, Int, Unit>
{
    override fun invoke(p1: Int, p2: Int, p3: Int)
    {
        val selectedCalendar = Calendar.getInstance().apply {
            // p2 goes to Calendar as a zero-based month, and the hour and minute keep the current
            // time.
            this.set(p1, p2, p3)
        }
        if(isStartDate) {
            this.fragment.viewModel.selectStartDate(selectedCalendar)
        }
        else {
            this.fragment.viewModel.selectEndDate(selectedCalendar)
        }
    }
}
