/*
 * Describes, as a closed set of Parcelable values, a destination that a notification can lead to.
 * Each kind handles its own parcel encoding through a paired writeToParcel and
 * CREATOR.createFromParcel, which must read back exactly the values written, in the same order.
 * The kinds without data are singleton objects that write one placeholder int and return the same
 * instance when read. The kinds with data are data classes that write their fields as strings or,
 * for ForumPage, as ints. Gson field names are declared on the string properties.
 */
package com.privovio.godofwealth.model.notification

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Because the class is sealed, a `when` over TargetType can list every subtype and needs no else
 * branch. Adding a subtype means giving it its own writeToParcel and a static CREATOR, because
 * Android finds the creator by reflection on the concrete class.
 */
sealed class TargetType : Parcelable {


    object SeekSignPage : TargetType() {
        /**
         * Returning 0 means the parcel holds no file descriptors or other special objects.
         */
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Writes a placeholder int that the matching createFromParcel reads and discards. The
            // same number of values is written and read, so any data after this object in the
            // parcel stays aligned.
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<SeekSignPage> {
            override fun createFromParcel(parcel: Parcel): SeekSignPage {
                // Reads the placeholder so that the read side matches the one int written.
                // Returning the existing singleton keeps `===` checks and `is` branches working
                // after a round trip.
                parcel.readInt()
                return SeekSignPage
            }
            override fun newArray(size: Int) = arrayOfNulls<SeekSignPage?>(size)
        }
    }

    /**
     * 占卜區塊頁面
     */
    object DivinationBlockPage : TargetType() {
        /**
         * Returns 0 for the same reason as the other kinds: no file descriptors are written.
         */
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<DivinationBlockPage> {
            override fun createFromParcel(parcel: Parcel): DivinationBlockPage {
                parcel.readInt()
                return DivinationBlockPage
            }
            override fun newArray(size: Int) = arrayOfNulls<DivinationBlockPage?>(size)
        }
    }

    /**
     * 丟點香的頁面
     */
    object IncenseStickPage : TargetType() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<IncenseStickPage> {
            override fun createFromParcel(parcel: Parcel): IncenseStickPage {
                parcel.readInt()
                return IncenseStickPage
            }
            override fun newArray(size: Int) = arrayOfNulls<IncenseStickPage?>(size)
        }
    }

    /**
     * 點燈頁面
     */
    object LightUpPage : TargetType() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<LightUpPage> {
            override fun createFromParcel(parcel: Parcel): LightUpPage {
                parcel.readInt()
                return LightUpPage
            }
            override fun newArray(size: Int) = arrayOfNulls<LightUpPage?>(size)
        }
    }

    /**
     * 運程頁面
     */
    object FortunePage : TargetType() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<FortunePage> {
            override fun createFromParcel(parcel: Parcel): FortunePage {
                parcel.readInt()
                return FortunePage
            }
            override fun newArray(size: Int) = arrayOfNulls<FortunePage?>(size)
        }
    }

    /**
     * 發許願池
     */
    object WishPage : TargetType() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<WishPage> {
            override fun createFromParcel(parcel: Parcel): WishPage {
                parcel.readInt()
                return WishPage
            }
            override fun newArray(size: Int) = arrayOfNulls<WishPage?>(size)
        }
    }

    /**
     * 帳號頁
     */
    object AccountPage : TargetType() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<AccountPage> {
            override fun createFromParcel(parcel: Parcel): AccountPage {
                parcel.readInt()
                return AccountPage
            }
            override fun newArray(size: Int) = arrayOfNulls<AccountPage?>(size)
        }
    }

    /**
     * 文章頁面
     */
    data class SingleArticlePage(
        @field:SerializedName("postId")
        val postId: String = ""
    ) : TargetType() {
        /**
         * Writes one string. postId is a non-null String that defaults to an empty string, so the
         * slot always holds a value.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(postId)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<SingleArticlePage> {
                // Reads the postId written by writeToParcel. If the slot held null instead, `!!`
                // would throw NullPointerException and the object would not be restored.
                override fun createFromParcel(parcel: Parcel) = SingleArticlePage(parcel.readString()!!)
                override fun newArray(size: Int) = arrayOfNulls<SingleArticlePage?>(size)
            }
        }
    }

    /**
     * MainPage uses the same encoding as the other singleton targets: one int that is written and
     * then ignored on read.
     */
    object MainPage : TargetType() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<MainPage> {
            override fun createFromParcel(parcel: Parcel): MainPage {
                parcel.readInt()
                return MainPage
            }
            override fun newArray(size: Int) = arrayOfNulls<MainPage?>(size)
        }
    }

    /**
     * App 內的網頁頁面
     */
    data class WebView(
        @field:SerializedName("title")
        val title: String = "",
        @field:SerializedName("url")
        val url: String = ""
    ) : TargetType() {
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(title)
            parcel.writeString(url)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<WebView> {
                // Reads title and then url, matching the write order above. The two readString
                // calls map to the constructor parameters by position.
                override fun createFromParcel(parcel: Parcel) = WebView(
                    parcel.readString()!!,
                    parcel.readString()!!
                )
                override fun newArray(size: Int) = arrayOfNulls<WebView?>(size)
            }
        }
    }

    /**
     * 老皇曆頁面
     */
    object AlmanacPage : TargetType() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<AlmanacPage> {
            override fun createFromParcel(parcel: Parcel): AlmanacPage {
                parcel.readInt()
                return AlmanacPage
            }
            override fun newArray(size: Int) = arrayOfNulls<AlmanacPage?>(size)
        }
    }

    /**
     * 自己 APP 內的社群話題區塊
     */
    data class ForumPage(
        val isFromFriendWish: Boolean?
    ) : TargetType() {
        /**
         * A nullable Boolean is written as a presence int followed, when present, by the value.
         * null gives [0], true gives [1, 1], and false gives [1, 0]. A null value therefore takes
         * one int and a non-null value takes two.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            when (isFromFriendWish) {
                null -> {
                    parcel.writeInt(0)
                }
                else -> {
                    parcel.writeInt(1)
                    // Inside this branch the smart cast makes isFromFriendWish a plain Boolean, so
                    // it can be tested directly and mapped to 1 or 0.
                    parcel.writeInt(if (isFromFriendWish) 1 else 0)
                }
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<ForumPage> {
                // A leading 0 marks a null value; otherwise the flag follows as a second int
                override fun createFromParcel(parcel: Parcel) = ForumPage(
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0
                )
                override fun newArray(size: Int) = arrayOfNulls<ForumPage?>(size)
            }
        }
    }

    /**
     * 外部瀏覽器網頁
     */
    data class Browser(
        @field:SerializedName("title")
        val title: String = "",
        @field:SerializedName("url")
        val url: String = ""
    ) : TargetType() {
        /**
         * Uses the same two-string layout as WebView. The parcel values alone do not show which of
         * the two was written, so the creator that restores them decides the type.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(title)
            parcel.writeString(url)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<Browser> {
                // Restores title and url in the order they were written. A null in either slot
                // would throw at `!!`.
                override fun createFromParcel(parcel: Parcel) = Browser(
                    parcel.readString()!!,
                    parcel.readString()!!
                )
                override fun newArray(size: Int) = arrayOfNulls<Browser?>(size)
            }
        }
    }

    /**
     * LotteryPage is a data-free singleton like the other objects, so its parcel form is a single
     * ignored int.
     */
    object LotteryPage : TargetType() {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<LotteryPage> {
            override fun createFromParcel(parcel: Parcel): LotteryPage {
                parcel.readInt()
                return LotteryPage
            }
            override fun newArray(size: Int) = arrayOfNulls<LotteryPage?>(size)
        }
    }
}
