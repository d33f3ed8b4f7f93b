/*
 * Carries the forgot-password screen's sixteen resource ids, its send-request button style and a
 * default flag through a Parcel. The layout is sixteen ints, then the button's ten ints, then the
 * flag as one int: 27 ints in all. createFromParcel reads them back in exactly that order. So the
 * nested button is read in place, not as a separately marked parcelable.
 */
package com.privovio.loginlibrary.module.style

import android.os.Parcel
import android.os.Parcelable

/**
 * The forgot-password screen's colours (R.color ids), widths (R.dimen ids) and button style,
 * in the order ForgotPasswordStyleBuilder.build passes them.
 */
class ForgotPasswordStyleSetting(
    @JvmField val backgroundRes: Int,
    @JvmField val titleTextColor: Int,
    @JvmField val pageInfoTextColor: Int,
    @JvmField val tabLayoutBorderColor: Int,
    @JvmField val tabIndicatorColor: Int,
    @JvmField val tabLayoutBackgroundColor: Int,
    @JvmField val unselectedTabTextColor: Int,
    @JvmField val selectedTabTextColor: Int,
    @JvmField val tabLayoutBorderWidth: Int,
    @JvmField val editTextHintColor: Int,
    @JvmField val editTextBackgroundColor: Int,
    @JvmField val editTextPressedElevation: Int,
    @JvmField val editTextElevation: Int,
    @JvmField val editTextColor: Int,
    @JvmField val countryCodeTextColor: Int,
    @JvmField val divideLineBackground: Int,
    @JvmField val sendRequestButtonStyle: ButtonStyleSetting,
    @JvmField val isDefaultSetting: Boolean
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * The order here is the contract with createFromParcel below. Adding, removing or moving a
     * field means changing both sides together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeInt(backgroundRes)
            writeInt(titleTextColor)
            writeInt(pageInfoTextColor)
            writeInt(tabLayoutBorderColor)
            writeInt(tabIndicatorColor)
            writeInt(tabLayoutBackgroundColor)
            writeInt(unselectedTabTextColor)
            writeInt(selectedTabTextColor)
            writeInt(tabLayoutBorderWidth)
            writeInt(editTextHintColor)
            writeInt(editTextBackgroundColor)
            writeInt(editTextPressedElevation)
            writeInt(editTextElevation)
            writeInt(editTextColor)
            writeInt(countryCodeTextColor)
            writeInt(divideLineBackground)
            // The button goes in inline, with no type marker and no null flag. The reader must
            // therefore call ButtonStyleSetting.createFromParcel at exactly this position, after
            // the sixteenth int.
            sendRequestButtonStyle.writeToParcel(this, flags)
            // The Boolean is stored as an int, 1 for true and 0 for false. The reader treats any
            // non-zero int as true.
            writeInt(if (isDefaultSetting) 1 else 0)
        }
    }

    companion object CREATOR : Parcelable.Creator<ForgotPasswordStyleSetting> {
        /**
         * The sixteen readInt() calls fill backgroundRes through divideLineBackground in
         * declaration order. The button style and the flag follow, as written.
         */
        override fun createFromParcel(parcel: Parcel): ForgotPasswordStyleSetting = ForgotPasswordStyleSetting(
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
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            ButtonStyleSetting.createFromParcel(parcel),
            parcel.readInt() != 0
        )

        /**
         * Returns an array of nulls of the requested size, as the Creator contract expects.
         */
        override fun newArray(size: Int): Array<ForgotPasswordStyleSetting?> = arrayOfNulls(size)
    }
}
