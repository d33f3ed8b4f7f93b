/*
 * Gson request body that sends one query string under the key "query".
 */
package com.privovio.backend2.virtualtrading2.service.api.tseotc.getinventory

import com.google.gson.annotations.SerializedName

data class GetAllInventoryRequestBody(
    @SerializedName("query") val query: String
)
