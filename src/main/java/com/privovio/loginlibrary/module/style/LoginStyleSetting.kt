package com.privovio.loginlibrary.module.style

import android.os.Parcel
import android.os.Parcelable

/**
 * 登入 Fragment 可客製化 UI
 *
 * @property titleTextSize 標題文字大小
 * @property headerBackgroundResId 頂部區塊背景
 * @property backLogoResId 頂部 Logo 圖片
 * @property rowColor 輸入框背景顏色
 * @property editTextColor 輸入框文字顏色
 * @property editHintColor 輸入框提示文字顏色
 * @property editStrokeColor 輸入框邊框顏色
 * @property editStrokeWidth 輸入框邊框寬度
 * @property inputTextSize 輸入框文字大小
 * @property inputTextColor 輸入框文字顏色
 * @property inputHintColor 輸入框提示文字顏色
 * @property inputBackgroundColor 輸入框背景顏色
 * @property titleColor 忘記密碼文字顏色
 * @property noteColor 記住密碼說明文字顏色
 * @property clearIconResId 顯示/隱藏按鈕顏色
 * @property switchThumbSelectedResId 開關開啟圖片
 * @property switchThumbNormalResId 開關關閉圖片
 * @property footerBackgroundResId 操作區背景
 * @property showLogo 是否顯示 Logo
 * @property backButtonResId 關閉按鈕圖片
 * @property buttonStyle 登入按鈕樣式
 * @property buttonTextSize 按鈕文字大小
 * @property buttonCornerRadius 按鈕圓角半徑
 * @property secondaryButtonStyle 次要按鈕樣式
 * @property dividerColor 分隔線顏色
 * @property isDividerVisible 分隔線是否顯示
 * @property buttonColor 註冊文字顏色
 * @property showAgreement 是否顯示會員同意書
 * @property showRegisterLink 註冊連結顯示模式
 * @property showForgotPassword 是否顯示忘記密碼連結
 * @property inputColor 登入方式分隔線顏色
 */
class LoginStyleSetting(
    val titleTextSize: Int,                           // 標題文字大小
    val headerBackgroundResId: Int,  // 頂部區塊背景
    val backLogoResId: Int,  // 頂部 Logo 圖片
    val rowColor: Int,  // 輸入框背景顏色
    val editTextColor: Int,  // 輸入框文字顏色
    val editHintColor: Int,  // 輸入框提示文字顏色
    val editStrokeColor: Int,  // 輸入框邊框顏色
    val editStrokeWidth: Int,  // 輸入框邊框寬度
    val inputTextSize: Int,                          // 輸入框文字大小
    val inputTextColor: Int,                         // 輸入框文字顏色
    val inputHintColor: Int,                         // 輸入框提示文字顏色
    val inputBackgroundColor: Int,                    // 輸入框背景顏色
    val titleColor: Int,  // 忘記密碼文字顏色
    val noteColor: Int,  // 記住密碼說明文字顏色
    val clearIconResId: Int,  // 顯示/隱藏按鈕顏色
    val switchThumbSelectedResId: Int,  // 開關開啟圖片
    val switchThumbNormalResId: Int,  // 開關關閉圖片
    val footerBackgroundResId: Int,  // 操作區背景
    val showLogo: Boolean,                           // 是否顯示 Logo
    val backButtonResId: Int,  // 關閉按鈕圖片
    val buttonStyle: ButtonStyleSetting,
    val buttonTextSize: Int,                         // 按鈕文字大小
    val buttonCornerRadius: Int,                     // 按鈕圓角半徑
    val secondaryButtonStyle: ButtonStyleSetting,
    val dividerColor: Int,                           // 分隔線顏色
    val isDividerVisible: Boolean,                   // 分隔線是否顯示
    val buttonColor: Int,  // 註冊文字顏色
    val showAgreement: Boolean,                      // 是否顯示會員同意書
    val showRegisterLink: Int,    // 註冊連結顯示模式
    val showForgotPassword: Boolean,                 // 是否顯示忘記密碼連結
    val inputColor: Int  // 登入方式分隔線顏色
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
            writeInt(headerBackgroundResId)
            writeInt(backLogoResId)
            writeInt(rowColor)
            writeInt(editTextColor)
            writeInt(editHintColor)
            writeInt(editStrokeColor)
            writeInt(editStrokeWidth)
            writeInt(inputTextSize)
            writeInt(inputTextColor)
            writeInt(inputHintColor)
            writeInt(inputBackgroundColor)
            writeInt(titleColor)
            writeInt(noteColor)
            writeInt(clearIconResId)
            writeInt(switchThumbSelectedResId)
            writeInt(switchThumbNormalResId)
            writeInt(footerBackgroundResId)
            // Booleans are written as 1 or 0 and read back as != 0.
            writeInt(if (showLogo) 1 else 0)
            writeInt(backButtonResId)

            // The nested style writes its fields inline, with no class name. The constructor must
            // read it with ButtonStyleSetting.CREATOR at this exact position, after 20 ints.
            buttonStyle.writeToParcel(this, flags)
            writeInt(buttonTextSize)
            writeInt(buttonCornerRadius)
            secondaryButtonStyle.writeToParcel(this, flags)
            writeInt(dividerColor)
            writeInt(if (isDividerVisible) 1 else 0)
            writeInt(buttonColor)
            writeInt(if (showAgreement) 1 else 0)
            // showRegisterLink is an Int mode rather than a Boolean, so it is written as is,
            // without the 1/0 mapping.
            writeInt(showRegisterLink)
            writeInt(if (showForgotPassword) 1 else 0)
            writeInt(inputColor)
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
    // backButtonResId come first, then the primary button style, then buttonTextSize.
    constructor(parcel: Parcel): this(
        titleTextSize = parcel.readInt(),
        headerBackgroundResId = parcel.readInt(),
        backLogoResId = parcel.readInt(),
        rowColor = parcel.readInt(),
        editTextColor = parcel.readInt(),
        editHintColor = parcel.readInt(),
        editStrokeColor = parcel.readInt(),
        editStrokeWidth = parcel.readInt(),
        inputTextSize = parcel.readInt(),
        inputTextColor = parcel.readInt(),
        inputHintColor = parcel.readInt(),
        inputBackgroundColor = parcel.readInt(),
        titleColor = parcel.readInt(),
        noteColor = parcel.readInt(),
        clearIconResId = parcel.readInt(),
        switchThumbSelectedResId = parcel.readInt(),
        switchThumbNormalResId = parcel.readInt(),
        footerBackgroundResId = parcel.readInt(),
        showLogo = parcel.readInt() != 0,
        backButtonResId = parcel.readInt(),
        buttonStyle = ButtonStyleSetting.CREATOR.createFromParcel(parcel),
        buttonTextSize = parcel.readInt(),
        buttonCornerRadius = parcel.readInt(),
        secondaryButtonStyle = ButtonStyleSetting.CREATOR.createFromParcel(parcel),
        dividerColor = parcel.readInt(),
        isDividerVisible = parcel.readInt() != 0,
        buttonColor = parcel.readInt(),
        showAgreement = parcel.readInt() != 0,
        showRegisterLink = parcel.readInt(),
        showForgotPassword = parcel.readInt() != 0,
        inputColor = parcel.readInt()
    )
}
