package com.privovio.godofwealth.repository.god.remote.graphql

import com.google.gson.annotations.SerializedName

/**
 * Graph ql request body
 */
data class GraphRequestBody(
        @SerializedName("query")
        val query: String
)
