/*
 * Holds the customizable values for the registration screen so they can travel through a Parcel.
 * writeToParcel writes twenty ints, then the four button styles through their own writeToParcel,
 * then three booleans as 1/0 ints mixed with three more ints. The Parcel constructor reads in
 * exactly that order, and CREATOR exposes it to Android. Adding, removing or reordering a field
 * means changing both methods together, or every later value is read from the wrong slot.
 */
package com.privovio.loginlibrary.module.style

import android.os.Parcel
import android.os.Parcelable

/**
 * 註冊 Fragment 可客製化 UI
 *
 * @property titleTextSize 標題文字大小
 * @property subtitleTextSize 副標題文字大小
 * @property titleTextColor 標題文字顏色
 * @property subtitleTextColor 副標題文字顏色
 * @property backgroundColor 畫面背景顏色
 * @property logoResId Logo 圖片資源 ID
 * @property logoWidth Logo 寬度
 * @property logoHeight Logo 高度
 * @property inputTextSize 輸入框文字大小
 * @property inputTextColor 輸入框文字顏色
 * @property inputHintColor 輸入框提示文字顏色
 * @property inputBackgroundColor 輸入框背景顏色
 * @property inputBorderColor 輸入框邊框顏色
 * @property inputBorderWidth 輸入框邊框寬度
 * @property inputCornerRadius 輸入框圓角半徑
 * @property inputPaddingStart 輸入框內邊距-起始
 * @property inputPaddingEnd 輸入框內邊距-結束
 * @property inputPaddingTop 輸入框內邊距-上下
 * @property inputSpacing 輸入框間距
 * @property linkTextColor 連結文字顏色
 * @property primaryButtonStyle 主要按鈕樣式
 * @property secondaryButtonStyle 次要按鈕樣式
 * @property tertiaryButtonStyle 第三按鈕樣式
 * @property quaternaryButtonStyle 第四按鈕樣式
 * @property dividerVisible 分隔線是否顯示
 * @property dividerColor 分隔線顏色
 * @property dividerHeight 分隔線高度
 * @property showAgreement 是否顯示會員同意書
 * @property showLogo 是否顯示 Logo
 * @property registerButtonMargin 註冊按鈕外邊距
 */
class RegisterStyleSetting
constructor(
    val titleTextSize: Int,
    val subtitleTextSize: Int,
    val titleTextColor: Int,
    val subtitleTextColor: Int,
    val backgroundColor: Int,
    val logoResId: Int,
    val logoWidth: Int,
    val logoHeight: Int,
    val inputTextSize: Int,
    @JvmField val inputTextColor: Int,
    @JvmField val inputHintColor: Int,
    @JvmField val inputBackgroundColor: Int,
    val inputBorderColor: Int,
    val inputBorderWidth: Int,
    val inputCornerRadius: Int,
    val inputPaddingStart: Int,
    val inputPaddingEnd: Int,
    val inputPaddingTop: Int,
    val inputSpacing: Int,
    val linkTextColor: Int,
    val primaryButtonStyle: ButtonStyleSetting,
    val secondaryButtonStyle: ButtonStyleSetting,
    val tertiaryButtonStyle: ButtonStyleSetting,
    val quaternaryButtonStyle: ButtonStyleSetting,
    val dividerVisible: Boolean,
    val dividerColor: Int,
    val dividerHeight: Int,
    val showAgreement: Boolean,
    val showLogo: Boolean,
    val registerButtonMargin: Int,
) : Parcelable {

    // Zero means the parcel holds no special contents, such as file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // flags is passed unchanged to each nested button style. The parcel ends up holding 20 ints,
    // then four button-style blocks, then 6 more ints: 26 ints plus whatever each
    // ButtonStyleSetting writes.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeInt(titleTextSize)
            writeInt(subtitleTextSize)
            writeInt(titleTextColor)
            writeInt(subtitleTextColor)
            writeInt(backgroundColor)
            writeInt(logoResId)
            writeInt(logoWidth)
            writeInt(logoHeight)
            writeInt(inputTextSize)
            writeInt(inputTextColor)
            writeInt(inputHintColor)
            writeInt(inputBackgroundColor)
            writeInt(inputBorderColor)
            writeInt(inputBorderWidth)
            writeInt(inputCornerRadius)
            writeInt(inputPaddingStart)
            writeInt(inputPaddingEnd)
            writeInt(inputPaddingTop)
            writeInt(inputSpacing)
            writeInt(linkTextColor)
            // Each style writes its own block inline, so its size depends on ButtonStyleSetting.
            // The reader must call ButtonStyleSetting.CREATOR at this same position.
            primaryButtonStyle.writeToParcel(this, flags)
            secondaryButtonStyle.writeToParcel(this, flags)
            tertiaryButtonStyle.writeToParcel(this, flags)
            quaternaryButtonStyle.writeToParcel(this, flags)
            // Booleans are stored as ints: true writes 1 and false writes 0.
            writeInt(if (dividerVisible) 1 else 0)
            writeInt(dividerColor)
            writeInt(dividerHeight)
            writeInt(if (showAgreement) 1 else 0)
            writeInt(if (showLogo) 1 else 0)
            writeInt(registerButtonMargin)
        }
    }

    // Naming the companion CREATOR gives the class the static CREATOR field that Android looks up
    // for Parcelable types.
    companion object CREATOR : Parcelable.Creator<RegisterStyleSetting> {
        override fun createFromParcel(parcel: Parcel): RegisterStyleSetting {
            return RegisterStyleSetting(parcel)
        }

        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<RegisterStyleSetting?> {
            return arrayOfNulls(size)
        }
    }

    // Reads back in write order, and any nonzero boolean int counts as true, so 1 gives true and 0
    // gives false. For example, the 21st read begins the primary style's block, right after
    // linkTextColor.
    constructor(parcel: Parcel) : this(
        titleTextSize = parcel.readInt(),
        subtitleTextSize = parcel.readInt(),
        titleTextColor = parcel.readInt(),
        subtitleTextColor = parcel.readInt(),
        backgroundColor = parcel.readInt(),
        logoResId = parcel.readInt(),
        logoWidth = parcel.readInt(),
        logoHeight = parcel.readInt(),
        inputTextSize = parcel.readInt(),
        inputTextColor = parcel.readInt(),
        inputHintColor = parcel.readInt(),
        inputBackgroundColor = parcel.readInt(),
        inputBorderColor = parcel.readInt(),
        inputBorderWidth = parcel.readInt(),
        inputCornerRadius = parcel.readInt(),
        inputPaddingStart = parcel.readInt(),
        inputPaddingEnd = parcel.readInt(),
        inputPaddingTop = parcel.readInt(),
        inputSpacing = parcel.readInt(),
        linkTextColor = parcel.readInt(),
        primaryButtonStyle = ButtonStyleSetting.CREATOR.createFromParcel(parcel),
        secondaryButtonStyle = ButtonStyleSetting.CREATOR.createFromParcel(parcel),
        tertiaryButtonStyle = ButtonStyleSetting.CREATOR.createFromParcel(parcel),
        quaternaryButtonStyle = ButtonStyleSetting.CREATOR.createFromParcel(parcel),
        dividerVisible = parcel.readInt() != 0,
        dividerColor = parcel.readInt(),
        dividerHeight = parcel.readInt(),
        showAgreement = parcel.readInt() != 0,
        showLogo = parcel.readInt() != 0,
        registerButtonMargin = parcel.readInt()
    )
}
