/*
 * Holds one note (id, title, image) that can be passed through a Parcel. The int and the two
 * strings are written and read back in the same order.
 */
package com.privovio.godofwealth.view.fortune.daily.data

import android.os.Parcel
import android.os.Parcelable

data class FortuneNote(val noteId: Int, val title: String, val image: String) :
    Parcelable {
    /**
     * Reads fields in the order writeToParcel writes them, and a null string comes back as an
     * empty string.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString() ?: "",
        parcel.readString() ?: ""
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(noteId)
        parcel.writeString(title)
        parcel.writeString(image)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Platform entry point for rebuilding notes, and arrays of them, from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<FortuneNote> {
        override fun createFromParcel(parcel: Parcel): FortuneNote {
            return FortuneNote(parcel)
        }

        override fun newArray(size: Int): Array<FortuneNote?> {
            return arrayOfNulls(size)
        }
    }
}
