/*
 * Defines a closed set of two singleton kinds, Rating and LightUp, that can travel through Android
 * Parcels, for example inside a Bundle. Each one writes the int 1, and its CREATOR reads that int
 * back, ignores it and returns the same singleton, so identity and equality checks still hold
 * after a round trip.
 */
package com.privovio.godofwealth.view.worship.incensestick.data

import android.os.Parcel
import android.os.Parcelable

sealed class FeverType : Parcelable {

    object Rating : FeverType() {

        @JvmField
        val CREATOR = object : Parcelable.Creator<Rating> {
            override fun createFromParcel(parcel: Parcel): Rating {
                parcel.readInt()
                return Rating
            }

            override fun newArray(size: Int): Array<Rating?> = arrayOfNulls(size)
        }

        override fun describeContents(): Int = 0

        /**
         * Writes one int, which createFromParcel reads back before returning the object itself.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }
    }

    object LightUp : FeverType() {

        @JvmField
        val CREATOR = object : Parcelable.Creator<LightUp> {
            override fun createFromParcel(parcel: Parcel): LightUp {
                // Reads and discards the int that writeToParcel stores, so the parcel's read
                // position still matches what was written.
                parcel.readInt()
                return LightUp
            }

            override fun newArray(size: Int): Array<LightUp?> = arrayOfNulls(size)
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }
    }
}
