/*
 * Reports Play Billing connection changes into the repository's purchaseStateFlow. A finished
 * setup becomes CONNECTED or a ConnectionError, and a service disconnect becomes DISCONNECTED. The
 * listener only writes that flow and keeps no state of its own.
 */
package com.privovio.purchase.usecase;

import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;

import connection.ConnectionError;
import connection.ConnectionStatusValues;

import failure.BillingFailure;

import kotlin.jvm.internal.Intrinsics;

public final class PurchaseBillingListener implements BillingClientStateListener {
    public final BillingPurchaseRepository purchaseUseCase;

    public PurchaseBillingListener(BillingPurchaseRepository purchaseUseCase) {
        this.purchaseUseCase = purchaseUseCase;
    }

    @Override // com.android.billingclient.api.BillingClientStateListener
    public final void onBillingSetupFinished(BillingResult billingResult) {
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");

        // Response code 0 is BillingResponseCode.OK in the Play Billing library; any other code
        // becomes an error state built from the whole result.
        if (billingResult.getResponseCode() == 0) {
            purchaseUseCase.purchaseStateFlow.setValue(ConnectionStatusValues.CONNECTED);
        }
        else {
            purchaseUseCase.purchaseStateFlow.setValue(new ConnectionError(BillingFailure.from(billingResult)));
        }
    }

    @Override // com.android.billingclient.api.BillingClientStateListener
    public final void onBillingServiceDisconnected() {
        // Replaces any earlier state, including a prior error, with DISCONNECTED.
        purchaseUseCase.purchaseStateFlow.setValue(ConnectionStatusValues.DISCONNECTED);
    }
}
