/*
 * Parses a JSON string into an untyped Map using the repository's Gson instance, and exposes this
 * as a one-argument function.
 */
package com.privovio.godofwealth.model

import kotlin.jvm.internal.Lambda

class MapLookupFunction(private val repository: AlmanacRepository) : Lambda<Map<*, *>>(1), (String) -> Map<*, *> {
    override operator fun invoke(key: String): Map<*, *> {
        return repository.gson.fromJson(key, Map::class.java) as Map<*, *>
    }
}
