package com.privovio.godofwealth.model.remoteconfig.data

import ti.b

/**
 * Unlike most classes here, both fields are non-nullable.
 */
data class PurchasePage(
    @b("version")
    val version: kotlin.Int,
    @b("message")
    val message: kotlin.String
)
