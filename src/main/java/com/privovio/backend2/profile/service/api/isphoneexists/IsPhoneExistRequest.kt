/*
 * Request body for the phone existence check; Gson writes the number under "Cellphone".
 */
package com.privovio.backend2.profile.service.api.isphoneexists

import com.google.gson.annotations.SerializedName

internal data class IsPhoneExistRequest(
    @SerializedName("Cellphone")
    val phone: String
)
