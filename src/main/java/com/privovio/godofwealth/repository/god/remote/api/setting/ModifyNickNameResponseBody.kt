/*
 * Gson reply to a nickname change; both fields have defaults, so missing keys keep them.
 */
package com.privovio.godofwealth.repository.god.remote.api.setting

import com.google.gson.annotations.SerializedName

data class ModifyNickNameResponseBody(
    @SerializedName("isSuccess")
    val isSuccess: Boolean = false,

    @SerializedName("nickName")
    val nickName: String = ""
)
