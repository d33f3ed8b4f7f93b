/*
 * Syncs store purchases with the backend and returns the outcome as a Result, because runCatching
 * turns any thrown failure into a failed Result. Three purchase queries run in parallel on IO.
 * In-app and subscription purchases become product receipts, while receipts for subscription
 * recovery are built from the list of all purchases. Sending product receipts and recovering
 * subscriptions run in parallel. Only after both succeed are in-app purchases consumed and the
 * expiry time fetched.
 */
package com.privovio.purchase.usecase

import com.privovio.backend2.authorization.service.api.getexpiredtime.Type
import com.privovio.backend2.billing.service.common.InAppGoogleReceipt as InAppIAPProduct
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

/**
 * 對 google store 作 IAP 訂單同步的方法
 *
 * 流程
 * 1. 查詢 google store 單次性商品購買紀錄清單
 * 2.1 用購買清單撈商品資訊
 * 2.2 向 google play server 詢問是否為訂閱型還是單次性商品
 * 3. 將產商品購買紀錄換成 Receipt 給 V2
 * 4. 詢問 backend 是否完成購買
 * 5. 向 google server 消耗未完成的商品購買交易
 *
 * @param repository 此功能由 repository 負責實作
 * @param expiredTimeType 要取到期時間所使用的類型
 * @param expiredSubjectId 要取到期時間所使用的商品 id
 */
internal suspend fun CoroutineScope.purchaseSyncCoroutine(
    repository : BillingPurchaseRepository,
    expiredTimeType : Type,
    expiredSubjectId: Long
) = runCatching {
    // All three queries start before any await, so they overlap, and each failure stays inside its
    // Result until getOrThrow.
    val inAppPurchasesDeferred = async(Dispatchers.IO) {
        repository.queryInAppPurchasesContinuation()
    }
    val subPurchasesDeferred = async(Dispatchers.IO) {
        repository.querySubscriptionPurchasesContinuation()
    }
    val allPurchasesDeferred = async(Dispatchers.IO) {
        repository.queryAllPurchasesContinuation()
    }
    val inAppPurchases = inAppPurchasesDeferred.await()
    val subPurchases = subPurchasesDeferred.await()
    val allPurchases = allPurchasesDeferred.await()

    // A failed in-app or subscription query stops the sync here, before the all-purchases result
    // is checked.
    val inAppIAPProducts = repository.loadProductsFromStore(inAppPurchases.getOrThrow())
    val subIAPProducts = repository.loadProductsFromStore(subPurchases.getOrThrow())

    val allPurchaseList = allPurchases.getOrThrow()
    val subReceipts = withContext(Dispatchers.Default) {
        ToSubReceiptsFunction(allPurchaseList)()
    }

    // 新付费
    val iapProducts = arrayListOf<InAppIAPProduct>().apply {
        addAll(inAppIAPProducts)
        addAll(subIAPProducts)
    }
    val inAppReceiptsDeferred = async(Dispatchers.IO) {
        repository.sendInAppReceiptsContinuation(iapProducts)
    }

    // 資料同步，如果過期了就是更新有效票券為過期
    val recoverSubReceiptsDeferred = async(Dispatchers.IO) {
        repository.recoverSubscriptionReceiptsContinuation(subReceipts)
    }

    // 單次性商品消耗
    val inAppReceiptsResult = inAppReceiptsDeferred.await()
    // The recovery result is checked first, so if both calls fail, the recovery failure is the one
    // reported.
    recoverSubReceiptsDeferred.await().getOrThrow()
    inAppReceiptsResult.getOrThrow()
    val inAppPurchaseList = inAppPurchases.getOrThrow()
    if (inAppPurchaseList.isNotEmpty()) {
        // Consumption happens only after both backend calls have succeeded, so a failed send
        // leaves the purchases unconsumed.
        for (purchase in inAppPurchaseList) {
            repository.consumePurchase(purchase)
        }
    }

    // fetch user permission
    repository.fetchExpiredTime(expiredTimeType, expiredSubjectId).getOrThrow()
}
