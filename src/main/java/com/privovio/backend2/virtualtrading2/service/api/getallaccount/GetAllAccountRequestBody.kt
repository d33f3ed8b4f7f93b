/*
 * Request JSON body that carries one query string under the key query.
 */
package com.privovio.backend2.virtualtrading2.service.api.getallaccount

import com.google.gson.annotations.SerializedName

data class GetAllAccountRequestBody(
    @SerializedName("query")
    val query: String
)
