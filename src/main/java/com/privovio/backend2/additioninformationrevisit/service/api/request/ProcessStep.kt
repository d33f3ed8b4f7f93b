package com.privovio.backend2.additioninformationrevisit.service.api.request

import ti.b

/**
 * Parameters travel as a raw JSON string, so callers serialize them first.
 */
data class ProcessStep(
    @b("ProcessType")
    val type: String,
    @b("ParameterJson")
    val json: String,
)
