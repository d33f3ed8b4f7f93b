package com.privovio.godofwealth.view.almanac.search

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/** Parses the day's date text into a calendar set to the start of that day. */
class DateCalendarProvider(private val day: AlmanacDay) : () -> Calendar {
    override fun invoke(): Calendar {
        val calendar = Calendar.getInstance()
        val almanacDay = day
        try {
            val date =
                SimpleDateFormat("yyyy年MM月dd日", Locale.US).parse(almanacDay.almanac.solarDate)
            calendar.time = date ?: Date()
            calendar[Calendar.MINUTE] = 0
            calendar[Calendar.HOUR_OF_DAY] = 0
            calendar[Calendar.SECOND] = 0
            calendar[Calendar.MILLISECOND] = 0
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return calendar
    }
}
