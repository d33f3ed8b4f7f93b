/*
 * Holds the ten resource ids that style one button and carries them across a Parcel as ten ints. A
 * Parcel has no field names, so writeToParcel and createFromParcel must keep the same field order.
 * Reading them in any other order would hand each value to the wrong field without any error.
 */
package com.privovio.loginlibrary.module.style

import android.os.Parcel
import android.os.Parcelable

/**
 * One button's colours (R.color ids) per state and its stroke width (an R.dimen id), in the order
 * ButtonStyleBuilder.build passes them.
 */
class ButtonStyleSetting(
    @JvmField val enableBackgroundColor: Int,
    @JvmField val activeBackgroundColor: Int,
    @JvmField val enableStrokeColor: Int,
    @JvmField val activeTextColor: Int,
    @JvmField val enableTextColor: Int,
    @JvmField val unableBackgroundColor: Int,
    @JvmField val unableTextColor: Int,
    @JvmField val unableStrokeColor: Int,
    @JvmField val activeStrokeColor: Int,
    @JvmField val strokeWidth: Int
) : Parcelable {

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int = 0

    /**
     * The writes follow the constructor's parameter order, so createFromParcel can pass ten
     * readInt() calls straight into the constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeInt(enableBackgroundColor)
            writeInt(activeBackgroundColor)
            writeInt(enableStrokeColor)
            writeInt(activeTextColor)
            writeInt(enableTextColor)
            writeInt(unableBackgroundColor)
            writeInt(unableTextColor)
            writeInt(unableStrokeColor)
            writeInt(activeStrokeColor)
            writeInt(strokeWidth)
        }
    }

    /**
     * Named CREATOR so Android finds it as the Parcelable.Creator. The screen style settings also
     * call its createFromParcel directly to read a nested button style from the middle of their
     * own Parcel.
     */
    companion object CREATOR : Parcelable.Creator<ButtonStyleSetting> {
        override fun createFromParcel(parcel: Parcel): ButtonStyleSetting = ButtonStyleSetting(
            parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(),
            parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt()
        )

        override fun newArray(size: Int): Array<ButtonStyleSetting?> = arrayOfNulls(size)
    }
}
