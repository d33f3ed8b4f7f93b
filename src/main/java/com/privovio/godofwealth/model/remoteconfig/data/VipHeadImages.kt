package com.privovio.godofwealth.model.remoteconfig.data

import ti.b

/**
 * All four images are non-nullable; property names repeat their key strings exactly.
 */
data class VipHeadImages(
    @b("first_image")
    val first_image: kotlin.String,
    @b("second_image")
    val second_image: kotlin.String,
    @b("third_image")
    val third_image: kotlin.String,
    @b("forth_image")
    val forth_image: kotlin.String
)
