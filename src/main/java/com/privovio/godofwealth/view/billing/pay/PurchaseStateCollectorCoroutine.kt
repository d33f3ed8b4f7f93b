package com.privovio.godofwealth.view.billing.pay

import com.privovio.purchase.usecase.BillingPurchaseRepository

/**
 * Mirrors every billing connection state into orderState.
 */
suspend fun PayViewModel.collectPurchaseState(repository: BillingPurchaseRepository) {
    repository.purchaseStateReadOnly.collect { orderState.value = it }
}
