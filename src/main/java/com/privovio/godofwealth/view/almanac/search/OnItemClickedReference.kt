/*
 * Adds a tapped search result to the device calendar. The event title is the almanac label plus
 * the day's lunar date, and its details are the fragment's search label. Any exception along the
 * way is printed and shown as a toast saying no calendar app is installed.
 */
package com.privovio.godofwealth.view.almanac.search

import android.widget.Toast
import calendar.CalendarEvent
import com.privovio.WuCaiShen.R

internal class OnItemClickedReference(private val receiver: SearchResultFragment): Function1<AlmanacDay, Unit> {
    override fun invoke(item: AlmanacDay) {
        try {
            val title = "${receiver.getString(R.string.almanac)} : ${item.almanac.lunarDateInChinese}"
            val details = receiver.getSearchLabel()
            val time = item.getCalendar().time
            CalendarEvent(receiver, title, details, time).addToCalendar()
        } catch (e: Exception) {
            e.printStackTrace()
            Toast.makeText(
                receiver.requireContext(),
                R.string.no_calendar_installed,
                Toast.LENGTH_SHORT
            ).show()
        }
    }
}
