/*
 * Shows one fixed network-error toast; the throwable's content is ignored, so every error looks
 * the same.
 */
package com.privovio.godofwealth.view.register.normal.phone

import android.widget.Toast
import com.privovio.WuCaiShen.R

class ShowNetworkErrorToast(
    private val owner: PhoneRegisterFragment
) : (Throwable) -> Unit {

    override fun invoke(error: Throwable) {
        Toast.makeText(owner.requireActivity(), R.string.network_error, Toast.LENGTH_SHORT).show()
    }
}
