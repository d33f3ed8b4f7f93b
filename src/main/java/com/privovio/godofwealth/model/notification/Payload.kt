/*
 * Holds one push notification's serial number, title, message, target type, parameter and
 * analytics id, and lets it travel between Android components as a Parcelable. writeToParcel
 * writes the fields in a fixed order, and Creator.createFromParcel reads them back in that same
 * order, so the two must change together. The companion object holds key strings and the target
 * type codes.
 */
package com.privovio.godofwealth.model.notification

import android.os.Parcel
import android.os.Parcelable

data class Payload(
    val sn: Long?,
    val title: String,
    val message: String,
    val targetType: String,
    /**
     * entry類型參數集合
     * (企業設置1 ：指數代號 ，查看子項目2 ：觸發項目)*/
    val parameter: String,
    val analyticsId: Long?,
):Parcelable{
    companion object{
        //舊版
        const val SN = "sn"

        const val TYPE = "targetType"
        const val MESSAGE = "msg"
        const val TITLE = "title"
        const val ANALYTICS_ID = "analyticsId"

        //新版
        const val NEW_TYPE = "type"
        const val PARAMETER = "parameter"
        /**跳轉應用程式內容標頁*/
        const val TYPE_0 = "0"

        /**跳轉文章*/
        const val TYPE_1 = "1"

        /**跳轉個股*/
        const val TYPE_2 = "2"

        /**跳轉會員主頁*/
        const val TYPE_3 = "3"

        /**跳轉筆記編輯器*/
        const val TYPE_4 = "4"

        /**跳轉指數*/
        const val TYPE_5 = "5"

        /**跳轉專家牆*/
        const val TYPE_6 = "6"

        /**跳轉留言*/
        const val TYPE_7 = "7"

        /**跳轉群內置頂貼文列表*/
        const val TYPE_8 = "8"

        /**跳轉最新影音列表*/
        const val TYPE_9 = "9"

        /**跳轉貼文*/
        const val TYPE_10 = "10"

        /**公告類別*/
        const val TYPE_11 = "11"

        /**跳轉產業原因列表*/
        const val TYPE_12 = "12"

        /**產業原因內容*/
        const val TYPE_13 = "13"
        //------------------------------------------

        /**企業068*/
        const val COMPANY_TARGET_TYPE_0 = "0"

        @JvmField
        val CREATOR: Parcelable.Creator<Payload> = Creator()
    }

    class Creator : Parcelable.Creator<Payload> {
        override fun createFromParcel(parcel: Parcel): Payload {
            // Reads the fields in the order writeToParcel wrote them. A nullable Long arrives as a
            // flag int, followed by the long only when the flag is nonzero. The !! on each string
            // holds for parcels from writeToParcel, because those fields are non-null.
            return Payload(
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<Payload?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(out: Parcel, i: Int) {
        // Writes 0 alone for null. Otherwise it writes 1 and then the value, so sn = 42 takes two
        // writes: 1, then 42.
        if (sn == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeLong(sn)
        }
        out.writeString(title)
        out.writeString(message)
        out.writeString(targetType)
        out.writeString(parameter)
        if (analyticsId == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeLong(analyticsId)
        }
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents() = 0
}
