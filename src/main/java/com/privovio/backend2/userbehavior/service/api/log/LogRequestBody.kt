/*
 * Gson request body that sends a batch of Event records together with app, platform, version and
 * device details.
 */
package com.privovio.backend2.userbehavior.service.api.log

import com.privovio.backend2.userbehavior.service.api.common.Event
import com.google.gson.annotations.SerializedName

/**
 * The events property is sent as userEvents and serializedId as processId; firebaseAnonymousToken
 * defaults to null, so callers can omit it.
 */
data class LogRequestBody(

    /**
     * 事件描述。<p/>
     *
     */
    @SerializedName("userEvents")
    val events: List<Event>,

    @SerializedName("processId")
    val serializedId: String?,

    @SerializedName("appId")
    val appId: Int,


    /**
     * The platform to logging <p/>
     */
    @SerializedName("platform")
    val platform: Int,

    @SerializedName("version")
    val version: String,


    @SerializedName("os")
    val os: String?,

    @SerializedName("device")
    val device: String?,

    @SerializedName("uuid")
    val uuid: String?,

    @SerializedName("firebaseAnonymousToken")
    val firebaseAnonymousToken: String? = null
)
