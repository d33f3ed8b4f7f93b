package com.privovio.godofwealth.repository.god.remote.graphql

import ti.b

/**
 * Graph ql request body
 */
data class GraphRequestBody(
        @b("query")
        val query: String
)
