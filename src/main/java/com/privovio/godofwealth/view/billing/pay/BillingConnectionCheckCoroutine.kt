package com.privovio.godofwealth.view.billing.pay

import com.privovio.purchase.usecase.BillingPurchaseRepository
import connection.ConnectionError
import connection.ConnectionStatusValues
import kotlinx.coroutines.flow.first

/**
 * Waits until the billing connection is set up; a failed setup is posted as the purchase error.
 */
suspend fun PayViewModel.billingConnectionCheck() {
    val status = (purchaseUseCase as BillingPurchaseRepository).purchaseStateReadOnly
        .first { it == ConnectionStatusValues.CONNECTED || it is ConnectionError }
    if (status is ConnectionError) {
        purchaseState.value = status.error
    }
}
