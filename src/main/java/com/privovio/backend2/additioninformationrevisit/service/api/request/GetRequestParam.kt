package com.privovio.backend2.additioninformationrevisit.service.api.request

import ti.b

/**
 * Not a data class, so two instances compare by reference, not by field values.
 */
class GetRequestParam(
    @b("Json")
    val json: String,
    @b("Processing")
    val processing: List<ProcessStep>,
)
