/*
 * Gson request pairing a JSON string with an ordered list of ProcessStep entries to apply to it.
 */
package com.privovio.backend2.additioninformationrevisit.service.api.request

import com.google.gson.annotations.SerializedName

class GetRequestParam(
    @SerializedName("Json")
    val json: String,
    @SerializedName("Processing")
    val processing: List<ProcessStep>,
)
