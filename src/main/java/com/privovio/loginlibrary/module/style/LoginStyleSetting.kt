package com.privovio.loginlibrary.module.style

import android.os.Parcel
import android.os.Parcelable

/**
 * 登入 Fragment 可客製化 UI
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
 * @property showLogo 是否顯示 Logo
 * @property linkTextColor 連結文字顏色
 * @property primaryButtonStyle 主要按鈕樣式
 * @property buttonTextSize 按鈕文字大小
 * @property buttonCornerRadius 按鈕圓角半徑
 * @property secondaryButtonStyle 次要按鈕樣式
 * @property dividerColor 分隔線顏色
 * @property isDividerVisible 分隔線是否顯示
 * @property dividerHeight 分隔線高度
 * @property showAgreement 是否顯示會員同意書
 * @property showRegisterLink 註冊連結顯示模式
 * @property showForgotPassword 是否顯示忘記密碼連結
 * @property forgotPasswordTextColor 忘記密碼文字顏色
 */
class LoginStyleSetting(
    val titleTextSize: Int,                           // 標題文字大小
    val subtitleTextSize: Int,                        // 副標題文字大小
    val titleTextColor: Int,                          // 標題文字顏色
    val subtitleTextColor: Int,                       // 副標題文字顏色
    val backgroundColor: Int,                         // 背景顏色
    val logoResId: Int,                              // Logo 圖片資源
    val logoWidth: Int,                              // Logo 寬度
    val logoHeight: Int,                             // Logo 高度
    val inputTextSize: Int,                          // 輸入框文字大小
    val inputTextColor: Int,                         // 輸入框文字顏色
    val inputHintColor: Int,                         // 輸入框提示文字顏色
    val inputBackgroundColor: Int,                    // 輸入框背景顏色
    val inputBorderColor: Int,                       // 輸入框邊框顏色
    val inputBorderWidth: Int,                       // 輸入框邊框寬度
    val inputCornerRadius: Int,                      // 輸入框圓角半徑
    val inputPaddingStart: Int,                      // 輸入框內邊距-前
    val inputPaddingEnd: Int,                        // 輸入框內邊距-後
    val inputPaddingTop: Int,                        // 輸入框內邊距-上下
    val showLogo: Boolean,                           // 是否顯示 Logo
    val linkTextColor: Int,                          // 連結文字顏色
    val primaryButtonStyle: ButtonStyleSetting,
    val buttonTextSize: Int,                         // 按鈕文字大小
    val buttonCornerRadius: Int,                     // 按鈕圓角半徑
    val secondaryButtonStyle: ButtonStyleSetting,
    val dividerColor: Int,                           // 分隔線顏色
    val isDividerVisible: Boolean,                   // 分隔線是否顯示
    val dividerHeight: Int,                          // 分隔線高度
    val showAgreement: Boolean,                      // 是否顯示會員同意書
    val showRegisterLink: Int,    // 註冊連結顯示模式
    val showForgotPassword: Boolean,                 // 是否顯示忘記密碼連結
    val forgotPasswordTextColor: Int                 // 忘記密碼文字顏色
) : Parcelable {

    // Returns 0 because only ints and nested styles are written, with no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // Parcel keeps no field names, so this write order must match the parcel constructor one to
    // one. A swapped, added or missing write shifts every later read.
    override fun writeToParcel(
        parcel: Parcel,
        flags: Int
    ) {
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
            // Booleans are written as 1 or 0 and read back as != 0.
            writeInt(if (showLogo) 1 else 0)
            writeInt(linkTextColor)

            // The nested style writes its fields inline, with no class name. The constructor must
            // read it with ButtonStyleSetting.CREATOR at this exact position, after 20 ints.
            primaryButtonStyle.writeToParcel(this, flags)
            writeInt(buttonTextSize)
            writeInt(buttonCornerRadius)
            secondaryButtonStyle.writeToParcel(this, flags)
            writeInt(dividerColor)
            writeInt(if (isDividerVisible) 1 else 0)
            writeInt(dividerHeight)
            writeInt(if (showAgreement) 1 else 0)
            // showRegisterLink is an Int mode rather than a Boolean, so it is written as is,
            // without the 1/0 mapping.
            writeInt(showRegisterLink)
            writeInt(if (showForgotPassword) 1 else 0)
            writeInt(forgotPasswordTextColor)
        }
    }

    // The companion is named CREATOR so it compiles to the static CREATOR field that Android looks
    // up when rebuilding this object from a Parcel.
    companion object CREATOR: Parcelable.Creator<LoginStyleSetting> {
        override fun createFromParcel(parcel: Parcel): LoginStyleSetting {
            return LoginStyleSetting(parcel)
        }

        /**
         * The slots start as null and are filled by the caller.
         */
        override fun newArray(size: Int): Array<LoginStyleSetting?> {
            return arrayOfNulls(size)
        }
    }

    // Reads follow writeToParcel exactly. For example, the 20 ints from titleTextSize to
    // linkTextColor come first, then the primary button style, then buttonTextSize.
    constructor(parcel: Parcel): this(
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
        showLogo = parcel.readInt() != 0,
        linkTextColor = parcel.readInt(),
        primaryButtonStyle = ButtonStyleSetting.CREATOR.createFromParcel(parcel),
        buttonTextSize = parcel.readInt(),
        buttonCornerRadius = parcel.readInt(),
        secondaryButtonStyle = ButtonStyleSetting.CREATOR.createFromParcel(parcel),
        dividerColor = parcel.readInt(),
        isDividerVisible = parcel.readInt() != 0,
        dividerHeight = parcel.readInt(),
        showAgreement = parcel.readInt() != 0,
        showRegisterLink = parcel.readInt(),
        showForgotPassword = parcel.readInt() != 0,
        forgotPasswordTextColor = parcel.readInt()
    )
}
