/*
 * Runs a product purchase in the ViewModel scope with loading shown. On success it sets
 * restoreMessage and starts the membership request; on failure it prints the error and stores it
 * in purchaseState.
 */
package com.privovio.godofwealth.view.billing.pay

import android.app.Activity
import androidx.lifecycle.viewModelScope
import com.privovio.backend2.authorization.service.api.getexpiredtime.Type
import com.privovio.godofwealth.model.LampOption
import kotlinx.coroutines.launch
import product.DefaultProductItem

fun PayViewModel.purchaseCoroutine(
    activity: Activity,
    product: DefaultProductItem
) = viewModelScope.launch {
    purchaseMessage.value = LampOption.DEFAULT
    purchaseUseCase.purchaseProduct(activity, product, accountType = Type.MOBILE_PAID, productSystemFunctionId = 27L)
    .onSuccess {
        restoreMessage.value = true
        addDisposable(PurchaseRequestAction(this@purchaseCoroutine))
    }.onFailure {
        it.printStackTrace()
        purchaseState.value = it
    }
    // Reached after either branch of the Result, so loading is cleared on success and on failure.
    purchaseMessage.value = LampOption.ALTERNATE
}
