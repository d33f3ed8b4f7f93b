/*
 * Mirrors an almanac search suitability on a switch: AVOID shows as checked, and any other value
 * shows as unchecked.
 */
package com.privovio.godofwealth.view.almanac.calendar

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.SwitchCompat
import com.privovio.godofwealth.view.almanac.search.AlmanacSuitability

/** The appropriate/avoid switch of the almanac search: checked means AVOID. */
class StatusTrackSwitch @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    SwitchCompat(context, attrs) {

    fun setStatus(status: AlmanacSuitability) {
        // Changing isChecked fires the switch's checked-change listener, as a tap would.
        isChecked = status == AlmanacSuitability.AVOID
    }
}
