/*
 * JSON body naming the app and member under the keys AppId and MemberGuid.
 */
package com.privovio.backend2.billing.service.api.getproductinfo

import com.google.gson.annotations.SerializedName

data class GetProductInfoRequestBody(
    @SerializedName("AppId")
    val appId: Int,
    @SerializedName("MemberGuid")
    val memberGuid: String
)
