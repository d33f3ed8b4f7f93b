/*
 * Request JSON with the app ID and member GUID, keyed AppId and MemberGuid.
 */
package com.privovio.backend2.billing.service.api.isPurchasable

import com.google.gson.annotations.SerializedName

data class IsPurchasableRequestBody(
    @SerializedName("AppId")
    val appId: Int,
    @SerializedName("MemberGuid")
    val memberGuid: String
)
