package com.privovio.godofwealth.repository.god.remote.api.uploadVotive

import com.google.gson.annotations.SerializedName

/**
 * 上傳 還願 Request
 */
data class UploadVotiveRequestBody(
    @SerializedName("content")
    val content: String
)
