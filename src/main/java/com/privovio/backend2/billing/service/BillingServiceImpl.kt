/*
 * Implements BillingService by building, for every call, a handler object from this service and
 * the call's arguments, then running its invoke() on the IO dispatcher through withContext. Each
 * handler is given this instance, so it can reach the client context, BillingApi and Gson held
 * here. Product lookup, the purchasable check and receipt verification all follow this same
 * pattern and differ only in handler type and result type.
 */
package com.privovio.backend2.billing.service

import backend.AppContext
import com.privovio.backend2.billing.service.common.InAppGoogleReceipt
import com.privovio.backend2.billing.service.common.SubGoogleReceipt
import com.privovio.backend2.billing.service.api.getproductinfo.ProductInformation
import com.google.gson.Gson
import dispatcher.DispatcherProvider
import kotlinx.coroutines.withContext
import dispatcher.DefaultDispatcherProvider

/**
 * These properties are internal rather than private because each handler receives this instance
 * and can read them from within the same module.
 */
internal class BillingServiceImpl(
    internal val apiClient: AppContext,
    internal val billingApi: BillingApi,
    internal val gson: Gson
) : BillingService {
    /**
     * This comes from DefaultDispatcherProvider rather than from the constructor, so every method
     * here runs on that provider's io() dispatcher.
     */
    private val dispatchers: DispatcherProvider = DefaultDispatcherProvider

    override suspend fun getAppAuth(appAuthId: String): Result<List<ProductInformation>> {
        // Because invoke() runs inside withContext, the caller is suspended, not blocked, while
        // the request is in flight.
        return withContext(dispatchers.io()) {
            GetProductInfoCoroutine(
                this@BillingServiceImpl,
                appAuthId
            ).invoke()
        }
    }

    override suspend fun getAppAuthByCmoney(appAuthId: String): Result<Boolean> {
        return withContext(dispatchers.io()) {
            IsPurchasableCoroutine(
                this@BillingServiceImpl,
                appAuthId
            ).invoke()
        }
    }

    /**
     * The list variants pass the whole list, with one appAuthId for all of it, to a single
     * handler, unlike the single-receipt methods below.
     */
    override suspend fun verifyInAppReceipts(
        receiptDataList: List<InAppGoogleReceipt>,
        appAuthId: String
    ): Result<Unit> {
        return withContext(dispatchers.io()) {
            RecoveryInAppReceiptCoroutine(
                this@BillingServiceImpl,
                receiptDataList,
                appAuthId
            ).invoke()
        }
    }

    override suspend fun verifySubReceipts(
        receiptDataList: List<SubGoogleReceipt>,
        appAuthId: String
    ): Result<Unit> {
        return withContext(dispatchers.io()) {
            RecoverySubReceiptCoroutine(
                this@BillingServiceImpl,
                receiptDataList,
                appAuthId
            ).invoke()
        }
    }

    override suspend fun verifyInAppReceipt(
        receiptData: InAppGoogleReceipt,
        appAuthId: String
    ): Result<Unit> {
        return withContext(dispatchers.io()) {
            VerifyInAppReceiptCoroutine(
                this@BillingServiceImpl,
                receiptData,
                appAuthId
            ).invoke()
        }
    }

    override suspend fun verifySubReceipt(
        receiptData: SubGoogleReceipt,
        appAuthId: String
    ): Result<Unit> {
        return withContext(dispatchers.io()) {
            VerifySubReceiptCoroutine(
                this@BillingServiceImpl,
                receiptData,
                appAuthId
            ).invoke()
        }
    }
}
