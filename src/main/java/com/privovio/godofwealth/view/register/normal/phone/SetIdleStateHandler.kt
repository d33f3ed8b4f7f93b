/*
 * When the request is subscribed, publishes LampOption.DEFAULT so the fragment shows its loading
 * dialog.
 */
package com.privovio.godofwealth.view.register.normal.phone

import com.privovio.godofwealth.model.LampOption
import io.reactivex.disposables.Disposable

class SetIdleStateHandler(
    private val owner: PhoneViewModel
) : (Disposable) -> Unit {

    override fun invoke(update: Disposable) {
        owner.InputNavigateEvent.value = LampOption.DEFAULT
    }
}
