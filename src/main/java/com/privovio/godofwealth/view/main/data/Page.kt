package com.privovio.godofwealth.view.main.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 選擇頁面代號
 */
@Parcelize
sealed class Page(val type: String) : Parcelable {
    /**
     * 農民曆首頁
     */
    object Almanac : Page(type = "almanac")

    /**
     * 神明首頁
     */
    object Worship : Page(type = "worship")

    /**
     * 燈光首頁
     */
    object Light : Page(type = "light")

    /**
     * 運勢首頁
     */
    object Fortune : Page(type = "fortune")

    /**
     * 帳戶首頁
     */
    object Account : Page(type = "account")

    /**
     * 祈福大典
     */
    object BlessingCeremony : Page("blessingCeremony")

    /**
     * 論壇首頁
     */
    object Forum : Page(type = "forum")
}
