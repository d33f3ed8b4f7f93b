package calendar

import android.content.Intent
import android.provider.CalendarContract
import androidx.fragment.app.Fragment
import java.util.Date

/**
 * An all-day event for the device calendar. addToCalendar opens the calendar app's insert screen
 * with the title, description and day filled in; without a calendar app it throws
 * ActivityNotFoundException.
 */
class CalendarEvent(
    private val fragment: Fragment,
    private val title: String,
    private val description: String,
    private val date: Date
) {
    fun addToCalendar() {
        val intent = Intent(Intent.ACTION_INSERT)
            .setData(CalendarContract.Events.CONTENT_URI)
            .putExtra(CalendarContract.Events.TITLE, title)
            .putExtra(CalendarContract.Events.DESCRIPTION, description)
            .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, date.time)
            .putExtra(CalendarContract.EXTRA_EVENT_ALL_DAY, true)
        fragment.startActivity(intent)
    }
}
