/*
 * Inflates the calendar layout for the fragment's container and wraps it in a CalendarViewBinding.
 * It throws when a required child view is absent.
 */
package com.privovio.godofwealth.view.almanac

import android.widget.FrameLayout
import androidx.viewbinding.ViewBindings
import app.layoutbinding.CalendarViewBinding
import com.privovio.WuCaiShen.R
import com.haibin.calendarview.CalendarLayout
import com.haibin.calendarview.CalendarView

internal class CalendarBindingInflater(private val fragment: AlmanacFragment) : () -> CalendarViewBinding {
    override fun invoke(): CalendarViewBinding {
        val inflater = fragment.layoutInflater
        val parent = fragment.binding.calendarContainer
        // attachToRoot is false, so the view uses the container's layout params and is not added
        // to it here.
        val layout = inflater.inflate(R.layout.layout_calendar, parent, false)
        // 缺少必要的子 View 時丟出例外
        var missingId = R.id.calendarLayout
        if (ViewBindings.findChildViewById<CalendarLayout>(layout, R.id.calendarLayout) != null) {
            missingId = R.id.calendarView
            val calendarView = ViewBindings.findChildViewById<CalendarView>(layout, R.id.calendarView)
            if (calendarView != null) {
                val binding = CalendarViewBinding(layout as FrameLayout, calendarView)
                return binding
            }
        }
        throw NullPointerException(
            "Missing required view with ID: " + layout.resources.getResourceName(missingId)
        )
    }
}
