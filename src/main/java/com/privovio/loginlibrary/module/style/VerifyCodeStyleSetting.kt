/*
 * Carries the verify-code screen's fifteen resource ids, three button styles and a default flag
 * through a Parcel. The layout is fifteen ints, then the primary and secondary buttons (ten ints
 * each), then the flag, then the complete button: 46 ints in all. Write and read must keep this
 * order. In particular the flag sits between the second and third button, not at the end.
 */
package com.privovio.loginlibrary.module.style

import android.os.Parcel
import android.os.Parcelable

/**
 * The verify-code screen's colours (R.color ids), widths (R.dimen ids), icon and button styles,
 * in the order VerifyCodeStyleBuilder.build passes them.
 */
class VerifyCodeStyleSetting(
    @JvmField val successTextColorRes: Int,
    @JvmField val backgroundRes: Int,
    @JvmField val titleTextColor: Int,
    @JvmField val messageTextColor: Int,
    @JvmField val accountTextColor: Int,
    @JvmField val editTextColor: Int,
    @JvmField val editTextBackgroundColor: Int,
    @JvmField val blackColor: Int,
    @JvmField val editTextHintColor: Int,
    @JvmField val editTextBorderColor: Int,
    @JvmField val editTextBorderWidth: Int,
    @JvmField val resendTextColor: Int,
    @JvmField val resendWaitingTextColor: Int,
    @JvmField val successImageRes: Int,
    @JvmField val inputInfoTextColor: Int,
    @JvmField val primaryButtonStyle: ButtonStyleSetting,
    @JvmField val secondaryButtonStyle: ButtonStyleSetting,
    @JvmField val useDefaultStyle: Boolean,
    @JvmField val completeButtonStyle: ButtonStyleSetting
) : Parcelable {

    /**
     * Gives useDefaultStyle under a second name. It holds no state of its own, so the Parcel
     * carries the flag only once.
     */
    val isDefaultStyle: Boolean get() = useDefaultStyle


    override fun describeContents(): Int = 0

    /**
     * Each ButtonStyleSetting writes its own ten ints into this same Parcel. The position of every
     * field therefore depends on all the fields before it.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeInt(successTextColorRes)
            writeInt(backgroundRes)
            writeInt(titleTextColor)
            writeInt(messageTextColor)
            writeInt(accountTextColor)
            writeInt(editTextColor)
            writeInt(editTextBackgroundColor)
            writeInt(blackColor)
            writeInt(editTextHintColor)
            writeInt(editTextBorderColor)
            writeInt(editTextBorderWidth)
            writeInt(resendTextColor)
            writeInt(resendWaitingTextColor)
            writeInt(successImageRes)
            writeInt(inputInfoTextColor)
            primaryButtonStyle.writeToParcel(this, flags)
            secondaryButtonStyle.writeToParcel(this, flags)
            // Written after the secondary button and before the complete button. A reader that
            // took the flag last would read the complete button's first colour as the flag.
            writeInt(if (useDefaultStyle) 1 else 0)
            completeButtonStyle.writeToParcel(this, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<VerifyCodeStyleSetting> {
        /**
         * Fifteen ints, then primary and secondary buttons, then readInt() != 0 for the flag, then
         * the complete button. Any non-zero int reads back as true.
         */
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

        /**
         * Returns an array of nulls of the requested size, as the Creator contract expects.
         */
        override fun newArray(size: Int): Array<VerifyCodeStyleSetting?> = arrayOfNulls(size)
    }
}
