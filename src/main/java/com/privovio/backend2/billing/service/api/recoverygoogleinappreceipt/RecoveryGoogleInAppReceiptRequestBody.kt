/*
 * JSON body sending the app ID, member GUID and a Receipts list of in-app receipts, each a
 * PurchaseToken and ProductId pair.
 */
package com.privovio.backend2.billing.service.api.recoverygoogleinappreceipt

import com.privovio.backend2.billing.service.common.InAppGoogleReceipt
import com.google.gson.annotations.SerializedName

data class RecoveryGoogleInAppReceiptRequestBody(
    @SerializedName("AppId")
    val appId: Int,
    @SerializedName("MemberGuid")
    val memberGuid: String,
    @SerializedName("Receipts")
    val receipts: List<InAppGoogleReceipt>
)
