/*
 * Holds one named contact field read by Gson, which accepts lower or upper camel-case JSON keys
 * through the alternate names; the content property maps to the JSON key information.
 */
package com.privovio.backend2.virtualtrading2.service.api.data.competition

import com.google.gson.annotations.SerializedName

data class ContactInformation(
    @SerializedName(
        "fieldName",
        alternate = ["FieldName"]
    )
    val fieldName: String?,
    @SerializedName(
        "information",
        alternate = ["Information"]
    )
    val content: String?
) {
    override fun toString(): String {
        return "ContactInformation(fieldName=$fieldName, content=$content)"
    }
}
