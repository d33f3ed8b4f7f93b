/*
 * Suspend functions returning Result, so a caller reads success or failure from the value. Product
 * information comes back as a list, getAppAuthByCmoney as a Boolean, and the four receipt checks
 * as Unit, where only success matters. In-app and subscription receipts each have their own type,
 * sent singly or as lists.
 */
package com.privovio.backend2.billing.service

import com.privovio.backend2.billing.service.api.getproductinfo.ProductInformation
import com.privovio.backend2.billing.service.common.InAppGoogleReceipt
import com.privovio.backend2.billing.service.common.SubGoogleReceipt

/**
 * The billing calls; each takes the full endpoint URL as appAuthId.
 */
interface BillingService {
    suspend fun getAppAuth(appAuthId: String): Result<List<ProductInformation>>

    suspend fun getAppAuthByCmoney(appAuthId: String): Result<Boolean>

    suspend fun verifyInAppReceipts(receiptDataList: List<InAppGoogleReceipt>, appAuthId: String): Result<Unit>

    suspend fun verifySubReceipts(receiptDataList: List<SubGoogleReceipt>, appAuthId: String): Result<Unit>

    suspend fun verifyInAppReceipt(receiptData: InAppGoogleReceipt, appAuthId: String): Result<Unit>

    suspend fun verifySubReceipt(receiptData: SubGoogleReceipt, appAuthId: String): Result<Unit>
}
