/*
 * Gson-serialized request body that sends a single query string under the key "query".
 */
package com.privovio.backend2.virtualtrading2.service.api.tseotc.gettodayalldelegate

import com.google.gson.annotations.SerializedName

data class GetTodayAllDelegateRequestBody(
    @SerializedName("query")
    val query: String
)
