package com.privovio.backend2.userbehavior.service.api.log

import com.privovio.backend2.userbehavior.service.api.common.Event
import ti.b

/**
 * events is sent as "userEvents" and serializedId as "processId"; firebaseAnonymousToken defaults
 * to null, so callers may omit it.
 */
data class LogRequestBody(

    /**
     * 事件描述。<p/>
     *
     */
    @b("userEvents")
    val events: List<Event>,

    @b("processId")
    val serializedId: String?,

    @b("appId")
    val appId: Int,


    /**
     * The platform to logging <p/>
     */
    @b("platform")
    val platform: Int,

    @b("version")
    val version: String,


    @b("os")
    val os: String?,

    @b("device")
    val device: String?,

    @b("uuid")
    val uuid: String?,

    @b("firebaseAnonymousToken")
    val firebaseAnonymousToken: String? = null
)
