package com.privovio.godofwealth.view.billing.pay

import com.privovio.purchase.usecase.BillingPurchaseRepository
import connection.ConnectionError
import connection.ConnectionStatusValues
import kotlinx.coroutines.flow.first
import androidx.lifecycle.viewModelScope
import com.privovio.backend2.authorization.service.api.getexpiredtime.Type
import timber.log.Timber

/**
 * Waits until the billing connection is set up; a failed setup is posted as the purchase error.
 * Once connected, the store's orders are synced with the backend (purchases completed while the
 * app was away); a membership active after it is taken up as a purchase's is.
 */
suspend fun PayViewModel.billingConnectionCheck() {
    val status = (purchaseUseCase as BillingPurchaseRepository).purchaseStateReadOnly
        .first { it == ConnectionStatusValues.CONNECTED || it is ConnectionError }
    if (status is ConnectionError) {
        purchaseState.value = status.error
    } else {
        purchaseUseCase.syncPurchases(viewModelScope, Type.MOBILE_PAID, 27L)
            .onSuccess { if (it.status != 1) addDisposable(PurchaseRequestAction(this)) }
            .onFailure { Timber.d(it, "order sync") }
    }
}
