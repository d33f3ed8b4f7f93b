/*
 * Gson request body that serializes its single query string under the JSON key "query".
 */
package com.privovio.backend2.virtualtrading2.service.api.tseotc.getdelegatebyid

import com.google.gson.annotations.SerializedName

data class GetDelegateByIdRequestBody(
    @SerializedName("query")
    val query: String
)
