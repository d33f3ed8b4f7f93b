package com.privovio.godofwealth.view.billing.pay

import com.android.billingclient.api.BillingClient
import com.privovio.purchase.usecase.BillingPurchaseRepository
import com.privovio.purchase.usecase.PurchaseBillingListener
import connection.ConnectionStatusValues

class StartBillingConnectionJob(private val fragment: DonateFullscreenDialogFragment) {
    /**
     * Builds a billing client, stores it on the use case and connects it to the Play Billing service;
     * the outcome is reported through the purchase billing listener.
     */
    suspend operator fun invoke() {
        val vm = fragment.viewModel

        val activity = fragment.requireActivity()
        val useCase = vm.purchaseUseCase as BillingPurchaseRepository
        // Only connect when no connection has been set up yet
        val state = useCase.purchaseStateReadOnly.value
        if (state != ConnectionStatusValues.DISCONNECTED) return

        // The state is set before building the client, so a repeat call returns at the check
        // above.
        useCase.purchaseStateFlow.value = ConnectionStatusValues.CONNECTING

        val client = BillingClient.newBuilder(activity).setListener(useCase.purchaseCallback)
            .enablePendingPurchases().build()
        // Stored before connecting, so the use case holds the client even when setup fails below.
        useCase.billingClient = client

        val listener = PurchaseBillingListener(useCase)
        // The listener turns the setup result into CONNECTED or a ConnectionError.
        client.startConnection(listener)
    }
}
