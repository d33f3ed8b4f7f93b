package logparams

import analytics.EventParameter

/**
 * A logged almanac date: year, 1-based month and day, as "yyyy/MM/dd"; parts pads the month and
 * day to that many digits (2 gives "2024/03/05").
 */
class DateFragment(val year: Int, val month: Int, val day: Int, val parts: Int) : EventParameter {
    override fun toParameter(): Pair<String, String> {
        return Pair("date", "$year/${month.toString().padStart(parts, '0')}/${day.toString().padStart(parts, '0')}")
    }
}
