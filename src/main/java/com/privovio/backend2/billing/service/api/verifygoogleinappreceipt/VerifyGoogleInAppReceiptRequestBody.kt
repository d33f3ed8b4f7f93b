/*
 * JSON body with app ID, member GUID and one in-app receipt, nested as an object under the key
 * Receipt.
 */
package com.privovio.backend2.billing.service.api.verifygoogleinappreceipt

import com.privovio.backend2.billing.service.common.InAppGoogleReceipt
import com.google.gson.annotations.SerializedName

data class VerifyGoogleInAppReceiptRequestBody(
    @SerializedName("AppId")
    val appId: Int,
    @SerializedName("MemberGuid")
    val memberGuid: String,
    @SerializedName("Receipt")
    val receipt: InAppGoogleReceipt
)
