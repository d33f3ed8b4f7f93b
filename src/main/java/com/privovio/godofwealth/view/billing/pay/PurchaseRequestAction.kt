/*
 * Builds the Rx subscription that asks the remote source for membership without a receipt and
 * saves the reply locally. Work runs on the IO scheduler and results arrive on the main thread.
 * Errors, including a failed Result rethrown by BecomeMemberDataExtractor, go to
 * ActionCallbacks.callback7. Callers hand the returned Disposable to addDisposable.
 */
package com.privovio.godofwealth.view.billing.pay

import com.privovio.godofwealth.repository.god.remote.api.becomemember.BecomeMemberWithoutReceiptRequestBody
import com.privovio.godofwealth.respository.god.remote.ActionCallbacks
import com.privovio.godofwealth.respository.god.remote.GodRemoteDataSource
import com.privovio.godofwealth.model.LampOption
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import app.login.DeviceType

class PurchaseRequestAction(private val viewModel: PayViewModel): () -> Disposable {
    override fun invoke(): Disposable {
        // The cast throws ClassCastException if productRepository is any other implementation.
        val subscription = (viewModel.productRepository as GodRemoteDataSource)
            .becomeMemberWithoutReceipt(
                input = BecomeMemberWithoutReceiptRequestBody("2")
            )
            .map(BecomeMemberDataExtractor)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe {
                viewModel.purchaseMessage.value = LampOption.DEFAULT
            }
            .doFinally {
                // doFinally runs on success, error or disposal, so loading is cleared even when
                // the request is cancelled.
                viewModel.purchaseMessage.value = LampOption.ALTERNATE
            }
            .subscribe({ data ->
                val donatedAmountToSave = data.donatedAmount ?: 0
                // A missing donatedAmount is saved as 0.
                viewModel.loginRepository.setDonatedAmount(donatedAmountToSave)

                //當前是付費會員
                val isPaidMember = data.isPaidMember ?: false
                // A null isPaidMember counts as not paid, which sets the FREE auth type.
                if (isPaidMember) {
                    // Only a paid member's light-up reminder is cancelled, before the auth type
                    // switches to MOBILE.
                    viewModel.getProductUseCase.cancelLightUp()
                    viewModel.loginRepository.setAuthType(DeviceType.MOBILE.value)
                } else {
                    viewModel.loginRepository.setAuthType(DeviceType.FREE.value)
                }

                // idle makes PurchaseStateHandler log the purchase, toast success and dismiss.
                viewModel.restoreState.value = PayStateKind.idle
            }, { ActionCallbacks.callback7(it) })

        return subscription
    }
}
