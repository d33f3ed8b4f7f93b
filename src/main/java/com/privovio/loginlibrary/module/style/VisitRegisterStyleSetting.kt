/*
 * Carries the visit-register screen's thirteen resource ids, its button style and a default flag
 * through a Parcel. The layout is thirteen ints, then the button's ten ints, then the flag as one
 * int: 24 ints in all. createFromParcel must read them in that same order, because a Parcel holds
 * positions, not names.
 */
package com.privovio.loginlibrary.module.style

import android.os.Parcel
import android.os.Parcelable

/**
 * The visit-register screen's colours (R.color ids), widths (R.dimen ids) and button style, in the
 * order VisitRegisterStyleBuilder.build passes them.
 */
class VisitRegisterStyleSetting(
    @JvmField val backgroundColor: Int,
    @JvmField val textColor: Int,
    @JvmField val countryCodeTextColor: Int,
    @JvmField val divideLineColor: Int,
    @JvmField val inputTextColor: Int,
    @JvmField val inputBackgroundColor: Int,
    @JvmField val hintTextColor: Int,
    @JvmField val transparentColor: Int,
    @JvmField val borderWidth: Int,
    @JvmField val whiteColor: Int,
    @JvmField val errorColor: Int,
    @JvmField val errorTextColor: Int,
    @JvmField val cellphoneDivideLineColor: Int,
    @JvmField val buttonStyle: ButtonStyleSetting,
    @JvmField val useDefaultStyle: Boolean
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * The write order follows the constructor, from backgroundColor to cellphoneDivideLineColor,
     * so the reader can feed its ints straight into the constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeInt(backgroundColor)
            writeInt(textColor)
            writeInt(countryCodeTextColor)
            writeInt(divideLineColor)
            writeInt(inputTextColor)
            writeInt(inputBackgroundColor)
            writeInt(hintTextColor)
            writeInt(transparentColor)
            writeInt(borderWidth)
            writeInt(whiteColor)
            writeInt(errorColor)
            writeInt(errorTextColor)
            writeInt(cellphoneDivideLineColor)
            // The button is written inline with no marker. Its ten ints must be read back by
            // ButtonStyleSetting.createFromParcel at this exact position.
            buttonStyle.writeToParcel(this, flags)
            // Stored as 1 for true and 0 for false. The reader maps any non-zero int to true.
            writeInt(if (useDefaultStyle) 1 else 0)
        }
    }

    companion object CREATOR : Parcelable.Creator<VisitRegisterStyleSetting> {
        /**
         * Thirteen readInt() calls fill the colour and width fields in declaration order, then the
         * button is read in place, then the flag.
         */
        override fun createFromParcel(parcel: Parcel): VisitRegisterStyleSetting = VisitRegisterStyleSetting(
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            ButtonStyleSetting.createFromParcel(parcel),
            parcel.readInt() != 0
        )

        /**
         * Returns an array of nulls of the requested size, as the Creator contract expects.
         */
        override fun newArray(size: Int): Array<VisitRegisterStyleSetting?> = arrayOfNulls(size)
    }
}
