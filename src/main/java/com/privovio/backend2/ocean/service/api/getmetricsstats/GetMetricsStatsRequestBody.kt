package com.privovio.backend2.ocean.service.api.getmetricsstats

import ti.b

/**
 * Both fields are required; unlike GetMetricsStats, nothing here is nullable.
 */
data class GetMetricsStatsRequestBody(
    @b("Guid")
    val guid: String,
    @b("AppId")
    val appId: Int,
)
