package com.privovio.loginlibrary.module.style

import android.os.Parcel
import android.os.Parcelable

/**
 * The forgot-password screen's colours (R.color ids), widths (R.dimen ids) and button style,
 * in the order ForgotPasswordStyleBuilder.build passes them.
 */
class ForgotPasswordStyleSetting(
    @JvmField val backgroundColor: Int,
    @JvmField val titleColor: Int,
    @JvmField val subtitleColor: Int,
    @JvmField val tabTextColor: Int,
    @JvmField val tabIndicatorColor: Int,
    @JvmField val tabBackgroundColor: Int,
    @JvmField val unselectedTabTextColor: Int,
    @JvmField val selectedTabTextColor: Int,
    @JvmField val tabLayoutBorderWidth: Int,
    @JvmField val hintTextColor: Int,
    @JvmField val inputBackgroundColor: Int,
    @JvmField val inputErrorColor: Int,
    @JvmField val inputBorderWidth: Int,
    @JvmField val inputTextColor: Int,
    @JvmField val countryCodeTextColor: Int,
    @JvmField val divideLineColor: Int,
    @JvmField val buttonStyle: ButtonStyleSetting,
    @JvmField val showCloseButton: Boolean
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeInt(backgroundColor)
            writeInt(titleColor)
            writeInt(subtitleColor)
            writeInt(tabTextColor)
            writeInt(tabIndicatorColor)
            writeInt(tabBackgroundColor)
            writeInt(unselectedTabTextColor)
            writeInt(selectedTabTextColor)
            writeInt(tabLayoutBorderWidth)
            writeInt(hintTextColor)
            writeInt(inputBackgroundColor)
            writeInt(inputErrorColor)
            writeInt(inputBorderWidth)
            writeInt(inputTextColor)
            writeInt(countryCodeTextColor)
            writeInt(divideLineColor)
            buttonStyle.writeToParcel(this, flags)
            writeInt(if (showCloseButton) 1 else 0)
        }
    }

    companion object CREATOR : Parcelable.Creator<ForgotPasswordStyleSetting> {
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

        override fun newArray(size: Int): Array<ForgotPasswordStyleSetting?> = arrayOfNulls(size)
    }
}
