package com.privovio.loginlibrary.module.style

import android.os.Parcel
import android.os.Parcelable

/**
 * The verify-code screen's colours (R.color ids), widths (R.dimen ids), icon and button styles,
 * in the order VerifyCodeStyleBuilder.build passes them.
 */
class VerifyCodeStyleSetting(
    @JvmField val textColor: Int,
    @JvmField val backgroundColor: Int,
    @JvmField val titleColor: Int,
    @JvmField val subtitleColor: Int,
    @JvmField val accountTextColor: Int,
    @JvmField val inputTextColor: Int,
    @JvmField val whiteColor: Int,
    @JvmField val blackColor: Int,
    @JvmField val hintTextColor: Int,
    @JvmField val transparentColor: Int,
    @JvmField val borderWidth: Int,
    @JvmField val resendTextColor: Int,
    @JvmField val resendWaitingTextColor: Int,
    @JvmField val okIcon: Int,
    @JvmField val errorColor: Int,
    @JvmField val sendRequestButtonStyle: ButtonStyleSetting,
    @JvmField val reSendButtonStyle: ButtonStyleSetting,
    @JvmField val showBackButton: Boolean,
    @JvmField val confirmButtonStyle: ButtonStyleSetting
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeInt(textColor)
            writeInt(backgroundColor)
            writeInt(titleColor)
            writeInt(subtitleColor)
            writeInt(accountTextColor)
            writeInt(inputTextColor)
            writeInt(whiteColor)
            writeInt(blackColor)
            writeInt(hintTextColor)
            writeInt(transparentColor)
            writeInt(borderWidth)
            writeInt(resendTextColor)
            writeInt(resendWaitingTextColor)
            writeInt(okIcon)
            writeInt(errorColor)
            sendRequestButtonStyle.writeToParcel(this, flags)
            reSendButtonStyle.writeToParcel(this, flags)
            writeInt(if (showBackButton) 1 else 0)
            confirmButtonStyle.writeToParcel(this, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<VerifyCodeStyleSetting> {
        override fun createFromParcel(parcel: Parcel): VerifyCodeStyleSetting = VerifyCodeStyleSetting(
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
            ButtonStyleSetting.createFromParcel(parcel),
            parcel.readInt() != 0,
            ButtonStyleSetting.createFromParcel(parcel)
        )

        override fun newArray(size: Int): Array<VerifyCodeStyleSetting?> = arrayOfNulls(size)
    }
}
