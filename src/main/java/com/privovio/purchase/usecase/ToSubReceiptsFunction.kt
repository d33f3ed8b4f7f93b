/*
 * Maps each Google Play Purchase to a subscription receipt holding its purchase token and first
 * product id, in list order.
 */
package com.privovio.purchase.usecase

import com.android.billingclient.api.Purchase
import com.privovio.backend2.billing.service.common.SubGoogleReceipt

internal class ToSubReceiptsFunction(
    private val toSubReceipts: List<Purchase>,
) {
    operator fun invoke(
    ): List<SubGoogleReceipt> {
        return toSubReceipts.map { purchase ->
            val purchaseToken = purchase.purchaseToken
            // If a purchase has an empty product list, first() throws NoSuchElementException.
            val productId = purchase.products.first()
            SubGoogleReceipt(
                token = purchaseToken,
                id = productId
            )
        }
    }
}
