/*
 * Fetches the expiry time for the paid account type in the ViewModel scope with loading shown.
 * Depending on the status, it either reports a state or requests membership, and a failure goes to
 * purchaseState.
 */
package com.privovio.godofwealth.view.billing.pay

import androidx.lifecycle.viewModelScope
import com.privovio.backend2.authorization.service.api.getexpiredtime.Type
import com.privovio.godofwealth.model.LampOption
import com.privovio.purchase.usecase.ExpiredTimeUseCase
import kotlinx.coroutines.launch

fun PayViewModel.purchaseQueryCoroutine() = viewModelScope.launch {
    purchaseMessage.value = LampOption.DEFAULT
    ExpiredTimeUseCase.fetchExpiredTime(purchaseUseCase, accountType = Type.MOBILE_PAID, productSystemFunctionId = 27L)
    .onSuccess { result ->
        if (result.status == 1) {
            // Status 1 sets initial, which PurchaseStateHandler shows as a purchase_error toast;
            // any other status requests membership from the server.
            restoreState.value = PayStateKind.initial
        } else {
            addDisposable(PurchaseRequestAction(this@purchaseQueryCoroutine))
        }
    }.onFailure {
        purchaseState.value = it
    }
    purchaseMessage.value = LampOption.ALTERNATE
}
