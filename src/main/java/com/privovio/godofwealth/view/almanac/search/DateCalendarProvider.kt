/*
 * Turns an almanac day's solarDate text into a Calendar set to midnight of that date. When the
 * parser returns null, it uses midnight of today.
 */
package com.privovio.godofwealth.view.almanac.search

import dates.FormatProviders
import java.util.Calendar
import java.util.Date

/** Parses the day's date text into a calendar set to the start of that day. */
class DateCalendarProvider(private val day: AlmanacDay) : () -> Calendar {
    override fun invoke(): Calendar {
        val calendar = Calendar.getInstance()
        val almanacDay = day
        try {
            val date =
                FormatProviders.ALMANAC_DATE().parse(almanacDay.almanac.solarDate)
            calendar.time = date ?: Date()
            calendar[Calendar.MINUTE] = 0
            calendar[Calendar.HOUR_OF_DAY] = 0
            calendar[Calendar.SECOND] = 0
            calendar[Calendar.MILLISECOND] = 0
        } catch (e: Exception) {
            // If parsing throws, the zeroing steps are skipped, so the calendar keeps the current
            // date and time.
            e.printStackTrace()
        }
        return calendar
    }
}
