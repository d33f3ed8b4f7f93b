/*
 * Handles a chosen date. It requests that day's almanac, marks the date on both the month and week
 * calendars, and rewrites the header texts in a weekend or weekday colour.
 */
package com.privovio.godofwealth.view.almanac

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.privovio.WuCaiShen.R
import java.util.Calendar

internal class CalendarSelectionHandler(private val fragment: AlmanacFragment) : (Calendar) -> Unit {
    override fun invoke(calendar: Calendar) {
        val year = calendar.get(Calendar.YEAR)
        // Calendar.MONTH is 0-based, so 1 is added to get the month number used by fetchAlmanac
        // and the header.
        val month = calendar.get(Calendar.MONTH) + 1
        val day = calendar.get(Calendar.DAY_OF_MONTH)
        // DAY_OF_WEEK runs from Sunday=1 to Saturday=7, so subtracting 1 gives 0 to 6. That value
        // serves both the weekend test and the index into the weekday characters.
        val dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK) - 1

        fragment.viewModel.fetchAlmanac(year, month, day)

        // 更新月曆與週曆上的選取日期
        AlmanacFragment.updateCalendarSelection(
            fragment.monthView.root,
            year,
            month,
            day
        )
        AlmanacFragment.updateCalendarSelection(
            fragment.weekViewBinding.root,
            year,
            month,
            day
        )

        // 變色
        val textColor =
            if (dayOfWeek == 0 || dayOfWeek == 6)
                ContextCompat.getColor(fragment.requireContext(), R.color.brick)
            else
                ContextCompat.getColor(fragment.requireContext(), R.color.dark_brown)

        fragment.view?.findViewById<TextView>(R.id.chinese_date_almanac_textView)?.setTextColor(textColor)
        fragment.view?.findViewById<TextView>(R.id.chinese_year_weekday_textView)?.setTextColor(textColor)
        // 年份與星期
        fragment.view?.findViewById<TextView>(R.id.chinese_year_weekday_textView)?.text =
            "${year}年 ${
            "星期" + "日一二三四五六"[dayOfWeek]
            }"
        fragment.view?.findViewById<TextView>(R.id.chinese_date_textView)?.text =
            "${month}月${day}日${if (month < 10 && day < 10) " " else ""}"
        fragment.view?.findViewById<TextView>(R.id.chinese_date_textView)?.setTextColor(textColor)
    }
}
