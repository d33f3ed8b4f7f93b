/*
 * Gson-serialized request body that sends one query string under the JSON key "query".
 */
package com.privovio.backend2.virtualtrading2.service.api.tseotc.getsuccessdealbyid

import com.google.gson.annotations.SerializedName

data class GetSuccessDealByIdRequestBody(
    @SerializedName("query")
    val query: String
)
