/*
 * Gson-serialized request body with an Int type and a Long isn, under JSON keys of the same names.
 */
package com.privovio.backend2.vtwebapi.service.api.createaccount

import com.google.gson.annotations.SerializedName

data class CreateAccountRequestBody(
    @SerializedName("type")
    val type: Int,
    @SerializedName("isn")
    val isn: Long
)
