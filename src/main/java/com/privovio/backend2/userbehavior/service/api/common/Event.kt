/*
 * A single logged event as Gson maps it; name and time are non-null, while info and duration are
 * nullable.
 */
package com.privovio.backend2.userbehavior.service.api.common

import com.google.gson.annotations.SerializedName

/**
 * The descriptions property is written under the JSON key info.
 */
data class Event(
    /**
     * 事件描述。<p/>
     *
     */
    @SerializedName("info")
    val descriptions: Map<String, Any>?,

    /**
     * 紀錄事件名稱。<p/>
     *
     */
    @SerializedName("name")
    val name: String,

    /**
     * 事件發生的時間。<p/>
     */
    @SerializedName("time")
    val time: Long,

    @SerializedName("duration")
    val duration: Long?
)
