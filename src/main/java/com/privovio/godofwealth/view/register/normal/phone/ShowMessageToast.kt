/*
 * Shows each emitted message string as a short toast over the host activity.
 */
package com.privovio.godofwealth.view.register.normal.phone

import android.widget.Toast

class ShowMessageToast(
    private val owner: PhoneRegisterFragment
) : (String) -> Unit {

    override fun invoke(message: String) {
        Toast.makeText(owner.requireActivity(), message, Toast.LENGTH_SHORT).show()
    }
}
