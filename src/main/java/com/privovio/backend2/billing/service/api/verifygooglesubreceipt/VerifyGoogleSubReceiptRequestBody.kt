/*
 * JSON body with app ID, member GUID and one subscription receipt as a nested object under
 * Receipt.
 */
package com.privovio.backend2.billing.service.api.verifygooglesubreceipt

import com.privovio.backend2.billing.service.common.SubGoogleReceipt
import com.google.gson.annotations.SerializedName

data class VerifyGoogleSubReceiptRequestBody(
    @SerializedName("AppId")
    val appId: Int,
    @SerializedName("MemberGuid")
    val memberGuid: String,
    @SerializedName("Receipt")
    val receipt: SubGoogleReceipt
)
