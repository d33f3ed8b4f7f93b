/*
 * Gson request body that sends one query string under the JSON key "query".
 */
package com.privovio.backend2.virtualtrading2.service.api.tseotc.gethistoryalldelegate

import com.google.gson.annotations.SerializedName

data class GetHistoryAllDelegateRequestBody(
    @SerializedName("query") val query: String
)
