package com.privovio.godofwealth.view.register.normal.phone

import com.privovio.godofwealth.model.LampOption
import com.privovio.godofwealth.model.LampOptionBase
import kotlin.jvm.internal.k_2

class RegisterStateObserver(
    private val owner: PhoneRegisterFragment
) : (LampOptionBase) -> Unit {

    override fun invoke(state: LampOptionBase) {
        // Only the two LampOption values are handled; any other state does nothing.
        when (state) {
            LampOption.DEFAULT -> k_2.G(owner, false, 3)
            LampOption.ALTERNATE -> k_2.M(owner)
        }
    }
}
