/*
 * Request body carrying the new nickname, which Gson writes under the key nickName.
 */
package com.privovio.godofwealth.repository.god.remote.api.setting

import com.google.gson.annotations.SerializedName

data class ModifyNickNameRequestBody(
    @SerializedName("nickName")
    val nickName: String = ""
)
