package com.privovio.godofwealth.view.almanac.search

import android.widget.Toast
import calendar.CalendarEventHelper
import com.privovio.WuCaiShen.R

/**
 * Row click handler that adds the tapped day to the device calendar.
 */
internal class OnItemClickedReference(private val receiver: SearchResultFragment): Function1<SearchResult, Unit> {
    override fun invoke(item: SearchResult) {
        try {
            val title = "${receiver.getString(R.string.almanac)} : ${item.almanac.lunarDateInChinese}"
            val details = receiver.searchLabel
            val time = item.date().time
            CalendarEventHelper(receiver, title, details, time).addEvent()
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
