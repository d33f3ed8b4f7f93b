/*
 * Maps a response whose account list sits under data.allAccountInfo; either level may come back
 * null, so callers must check both.
 */
package com.privovio.backend2.virtualtrading2.service.api.getallaccount

import com.privovio.backend2.virtualtrading2.service.api.data.account.response.AccountInfo

import com.google.gson.annotations.SerializedName

data class GetAllAccountResponseBody(
    @SerializedName("data")
    val content: Data?
) {
    data class Data(
        @SerializedName("allAccountInfo")
        val allAccountInfo: List<AccountInfo>?
    )
}
