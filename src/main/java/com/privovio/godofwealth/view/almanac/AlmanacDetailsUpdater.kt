/*
 * Fills the almanac detail text views of an AlmanacFragment from one Almanac. Each lookup is
 * skipped when the fragment has no view.
 */
package com.privovio.godofwealth.view.almanac

import android.widget.TextView
import com.privovio.WuCaiShen.R
import com.privovio.godofwealth.model.Almanac
import dates.FormatProviders

internal class AlmanacDetailsUpdater(private val fragment: AlmanacFragment) : (Almanac) -> Unit {
    override fun invoke(almanac: Almanac) {
        // The title is the solar date parsed with the almanac date format and then formatted by
        // the fragment. A thrown exception or a null parse result leaves the title empty.
        fragment.view?.findViewById<TextView>(R.id.date_title_textView)
            ?.text = try {
                val date = FormatProviders.ALMANAC_DATE().parse(almanac.solarDate)
                if (date != null) fragment.formatMonth(date) else ""
            } catch (e: Exception) {
                ""
            }
        fragment.view?.findViewById<TextView>(R.id.chinese_date_almanac_textView)
            ?.text = fragment.getString(R.string.lunar_calendar) + " " + almanac.lunarDateInChinese
        // Spaces become line breaks, so each part of the ganZhi text shows on its own line.
        fragment.view?.findViewById<TextView>(R.id.gan_zhi_textView)
            ?.text = almanac.ganZhi.replace(" ", "\n")
        fragment.view?.findViewById<TextView>(R.id.appropriate_textView)
            ?.text = almanac.appropriateOfEvents
        fragment.view?.findViewById<TextView>(R.id.avoid_textView)
            ?.text = almanac.avoidOfEvents
        fragment.view?.findViewById<TextView>(R.id.bad_for_zodiac_textView)
            ?.text = fragment.getString(R.string.bad___, almanac.badForZodiacWithAge)
    }
}
