/*
 * Checks that a CalneNor comes back unchanged from a Parcel, and that an empty one, or a Time with
 * minute -1, reports isUnset.
 */
package com.privovio.godofwealth.model.data

import android.app.Application
import android.os.Parcel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CalneNorTest {

    @Test
    fun parcelRoundTripKeepsEveryFieldInOrder() {
        val lamp = CalneNor("甲子", "三月初五", "子時", CalneNor.Birthday(1990, 4, 29), CalneNor.Time(23, 15),
            "中正路1號", "台北市", "中正區", "王小明", "馬")
        val parcel = Parcel.obtain()
        parcel.writeParcelable(lamp, 0)
        // The read position must be rewound to 0, otherwise readParcelable would start at the end
        // of the data just written.
        parcel.setDataPosition(0)
        val back = parcel.readParcelable<CalneNor>(CalneNor::class.java.classLoader)
        assertEquals(lamp, back)
        parcel.recycle()
    }

    @Test
    fun emptyLampHasUnsetTime() {
        assertTrue(CalneNor().time.isUnset())
        assertTrue(CalneNor.Time(14, -1).isUnset())
    }
}
