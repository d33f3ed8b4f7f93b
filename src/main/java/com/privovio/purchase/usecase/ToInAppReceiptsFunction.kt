/*
 * Maps each Google Play Purchase to an in-app receipt holding its purchase token and first product
 * id, keeping list order.
 */
package com.privovio.purchase.usecase

import com.android.billingclient.api.Purchase
import com.privovio.backend2.billing.service.common.InAppGoogleReceipt

internal class ToInAppReceiptsFunction(
    private val toInAppReceipts: List<Purchase>,
) {
    operator fun invoke(
    ): List<InAppGoogleReceipt> {
        return toInAppReceipts.map { purchase ->
            val purchaseToken = purchase.purchaseToken
            // first() throws NoSuchElementException when a purchase lists no products.
            val productId = purchase.products.first()
            InAppGoogleReceipt(
                token = purchaseToken,
                id = productId
            )
        }
    }
}
