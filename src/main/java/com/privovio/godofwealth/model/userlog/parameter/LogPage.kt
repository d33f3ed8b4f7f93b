/*
 * Names the page that an analytics event came from. Each singleton subtype holds a fixed page name
 * and is parcelable, so it can be passed between components.
 */
package com.privovio.godofwealth.model.userlog.parameter

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import analytics.EventParameter

/**
 * 使用者紀錄的頁面資訊
 */
sealed class LogPage(val pageName: String) : EventParameter, Parcelable {
    /**
     * The key is always from. For example, SeekSign yields (from, sticks) and DivinationBlock
     * yields (from, rolling).
     */
    override fun toParameter(): Pair<String, String> {
        return Pair("from", pageName)
    }

    @Parcelize
    object Light : LogPage("light")
    /**
     * 求籤區
     */
    @Parcelize
    object SeekSign : LogPage("sticks")
    @Parcelize
    object Wish : LogPage("wish")
    @Parcelize
    object Fortune: LogPage("fortune")
    /**
     * 帳號頁
     */
    @Parcelize
    object Account: LogPage("account")
    /**
     * 祝福儀式
     */
    @Parcelize
    object BlessingCeremony: LogPage("ceremony")
    @Parcelize
    object DivinationBlock: LogPage("rolling")
    /**
     * 本地通知
     */
    @Parcelize
    object LocalNotification: LogPage("local_notification")
}
