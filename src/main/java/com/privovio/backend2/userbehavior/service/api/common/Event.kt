package com.privovio.backend2.userbehavior.service.api.common

import ti.b

/**
 * descriptions is sent under the key "info"; only name and time are non-null.
 */
data class Event(
    /**
     * 事件描述。<p/>
     *
     */
    @b("info")
    val descriptions: Map<String, Any>?,

    /**
     * 紀錄事件名稱。<p/>
     *
     */
    @b("name")
    val name: String,

    /**
     * 事件發生的時間。<p/>
     */
    @b("time")
    val time: Long,

    @b("duration")
    val duration: Long?
)
