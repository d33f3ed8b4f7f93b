package util

import android.content.res.Resources
import android.util.TypedValue

/**
 * [dp] density-independent pixels in pixels of the device's display.
 */
fun dpToPx(dp: Int): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), Resources.getSystem().displayMetrics)
