/*
 * Holds a drawn sign number and the timestamp of its drawing. Gson can read it from JSON, and it
 * can pass between components as a Parcelable. The shared EMPTY instance (-1, 0) marks that no
 * sign exists.
 */
package com.privovio.godofwealth.model.data.seeksign

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * 籤結果
 * @property number 籤號 [Int]
 * @property time 籤號產生時的時間戳記 [Long]
 */
data class SeekSignResult(
    @SerializedName("number")
    val number: Int,
    @SerializedName("time")
    val time: Long
) : Parcelable {
    /**
     * Must read fields in the order writeToParcel writes them: the Int first, then the Long.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readLong()
    ) {
    }

    /**
     * 判斷是否為空籤號
     */
    fun isEmpty(): Boolean {
        // Data-class equality compares both fields, so SeekSignResult(-1, 5L) does not count as
        // empty.
        return this == EMPTY
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(number)
        parcel.writeLong(time)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * 空籤號
         */
        val EMPTY = SeekSignResult(-1,0L)

        @JvmField
        val CREATOR = object : Parcelable.Creator<SeekSignResult> {
            override fun createFromParcel(parcel: Parcel): SeekSignResult {
                return SeekSignResult(parcel)
            }

            override fun newArray(size: Int): Array<SeekSignResult?> {
                return arrayOfNulls(size)
            }
        }
    }
}
