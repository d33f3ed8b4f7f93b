/*
 * Starts the verify-code request for the current phone input and returns its Disposable so the
 * caller can cancel it. The call runs on the io scheduler, its result is mapped, then handled on
 * the main thread; subscribing switches on the loading state first.
 */
package com.privovio.godofwealth.view.register.normal.phone

import androidx.core.view.inputmethod.a_2
import com.privovio.godofwealth.view.forum.ForumCallbackAdapter
import com.privovio.godofwealth.view.lightup.edit.IndexedLambda
import com.privovio.godofwealth.view.main.DispatchConsumer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class RegisterRequestProvider(
    private val owner: PhoneViewModel
) : () -> Disposable {

    override fun invoke(): Disposable {
        val repository = owner.repository
        // A null phone input is sent as an empty account string.
        return repository.requestVerifyCode(account = owner.phoneInput.value ?: "")
            .subscribeOn(Schedulers.io())
            .map(ForumCallbackAdapter(9, IndexedLambda.responseMapper))
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe(DispatchConsumer(7, SetIdleStateHandler(owner)))
            .doFinally(a_2(owner, 11))
            .subscribe(
                DispatchConsumer(8, VerifyCodeSuccessHandler(owner)),
                DispatchConsumer(9, RegisterErrorHandler(owner))
            )
    }
}
