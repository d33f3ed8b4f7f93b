/*
 * Defines two singleton pages with fixed type numbers 0 and 1, each made Parcelable by hand:
 * writeToParcel writes the single int 1, and a CREATOR field supplies the matching creator.
 */
package com.privovio.godofwealth.view.worship.divinationblock.firstuse.data

import android.os.Parcel
import android.os.Parcelable

/**
 * 每個圖卡
 */

abstract class Page(@JvmField val type:Int): Parcelable {

    /**
     * 第一頁
     */
    object One:Page(0){

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * JvmField turns CREATOR into a static field on the object class, which is where
         * Parcelable reading looks it up.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<One> = PageOneCreator()
    }

    /**
     * 第二頁
     */
    object Two:Page(1){

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        override fun describeContents(): Int {
            return 0
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Two> = PageTwoCreator()
    }
}
