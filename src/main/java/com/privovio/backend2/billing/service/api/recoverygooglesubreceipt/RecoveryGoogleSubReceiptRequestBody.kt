/*
 * JSON body with app ID, member GUID and a Receipts list of subscription receipts, each a
 * PurchaseToken and SubscriptionId.
 */
package com.privovio.backend2.billing.service.api.recoverygooglesubreceipt

import com.privovio.backend2.billing.service.common.SubGoogleReceipt
import com.google.gson.annotations.SerializedName

data class RecoveryGoogleSubReceiptRequestBody(
    @SerializedName("AppId")
    val appId: Int,
    @SerializedName("MemberGuid")
    val memberGuid: String,
    @SerializedName("Receipts")
    val receipts: List<SubGoogleReceipt>
)
