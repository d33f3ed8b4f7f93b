package com.privovio.backend2.productdataprovider.service.api

import com.google.gson.t_2

import json.JsonName

/**
 * Accepts both capitalized and lowercase keys for query and variables.
 */
data class GraphQLQuery(
    @JsonName("Query", alternate = ["query"])
    val query: String,
    @JsonName("Variables", alternate = ["variables"])
    val variables: t_2
) {
}
