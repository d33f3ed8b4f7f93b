/*
 * Wraps one BlockType so a block result can pass between Android components as a Parcelable. The
 * parcel carries only that nested type, written with writeParcelable and read back with
 * readParcelable.
 */
package com.privovio.godofwealth.model.data.seeksign

import android.os.Parcel
import android.os.Parcelable

import com.privovio.godofwealth.model.data.divinationblock.BlockType

/**
 * 籤結果
 * @property type 籤結果 [BlockType]
 */
data class SeekSignBlockResult(
    val type: BlockType
) : Parcelable {
    /**
     * Reads back the type that writeToParcel wrote. The non-null assertion throws if the parcel
     * holds null there.
     */
    constructor(parcel: Parcel) : this(
        parcel.readParcelable(SeekSignBlockResult::class.java.classLoader)!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(type, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Kotlin exposes a companion named CREATOR as a static CREATOR field, which is where Android
     * looks for the creator.
     */
    companion object CREATOR : Parcelable.Creator<SeekSignBlockResult> {
        override fun createFromParcel(parcel: Parcel): SeekSignBlockResult {
            return SeekSignBlockResult(parcel)
        }

        override fun newArray(size: Int): Array<SeekSignBlockResult?> {
            return arrayOfNulls(size)
        }
    }

}
