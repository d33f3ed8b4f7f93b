/*
 * Holds one person's birth record (lunar year, date and hour strings, a numeric birthday and time,
 * location fields, name and zodiac) and makes it Parcelable so Android can pass it inside a
 * Parcel. writeToParcel and the Parcel constructor must keep the same field order, because
 * Birthday and Time write their ints straight into the same parcel between the strings.
 */
package com.privovio.godofwealth.model.data

import android.os.Parcel
import android.os.Parcelable

data class CalneNor(
    val lunarYear: String,
    val lunarBirthday: String,
    val lunarHour: String,
    val birthday: Birthday,
    val time: Time,
    val address: String,
    val city: String,
    val area: String,
    val name: String,
    val zodiac: String
) : Parcelable {

    /**
     * Empty strings and -1 in every date and time part give a blank record, and Time.isUnset reads
     * those -1 values as not chosen.
     */
    constructor() : this(
        "",
        "",
        "",
        Birthday(-1, -1, -1),
        Time(-1, -1),
        "",
        "",
        "",
        "",
        ""
    )

    override fun describeContents(): Int = 0

    data class Birthday(
        val year: Int,
        val month: Int,
        val day: Int
    ) : Parcelable {

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<Birthday> {
            override fun createFromParcel(parcel: Parcel): Birthday {
                return Birthday(parcel)
            }

            override fun newArray(size: Int): Array<Birthday?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Reads year, month and day in the order writeToParcel writes them, so swapping either
         * side would silently swap the values.
         */
        constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt()
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.apply {
                writeInt(year)
                writeInt(month)
                writeInt(day)
            }
        }
    }

    data class Time(
        val hour: Int,
        val minute: Int
    ) : Parcelable {

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<Time> {
            override fun createFromParcel(parcel: Parcel): Time {
                return Time(parcel)
            }

            override fun newArray(size: Int): Array<Time?> {
                return arrayOfNulls(size)
            }
        }

        constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readInt()
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.apply {
                writeInt(hour)
                writeInt(minute)
            }
        }

        /**
         * Either part at -1 counts as unset, so Time(9, -1) is unset even though the hour is
         * given.
         */
        fun isUnset() = hour == -1 || minute == -1
    }

    // Birthday and Time are written inline, without a class name header
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        Birthday.CREATOR.createFromParcel(parcel),
        Time.CREATOR.createFromParcel(parcel),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    /**
     * The companion is named CREATOR so Android can rebuild a CalneNor from a parcel through the
     * Parcel constructor.
     */
    companion object CREATOR : Parcelable.Creator<CalneNor> {
        override fun createFromParcel(parcel: Parcel): CalneNor {
            return CalneNor(parcel)
        }

        override fun newArray(size: Int): Array<CalneNor?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * The order here is three lunar strings, three birthday ints, two time ints, then address,
     * city, area, name and zodiac. The reading constructor depends on this exact order and asserts
     * each string non-null with !!.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(lunarYear)
            writeString(lunarBirthday)
            writeString(lunarHour)
            birthday.writeToParcel(this, flags)
            time.writeToParcel(this, flags)
            writeString(address)
            writeString(city)
            writeString(area)
            writeString(name)
            writeString(zodiac)
        }
    }
}
