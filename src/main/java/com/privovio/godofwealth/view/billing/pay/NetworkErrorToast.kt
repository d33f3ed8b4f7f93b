/*
 * Shows a short network_error toast for any throwable, whatever its type or message.
 */
package com.privovio.godofwealth.view.billing.pay

import android.widget.Toast
import com.privovio.WuCaiShen.R

/**
 * Show error toast
 */
class NetworkErrorToast(private val fragment: DonateFullscreenDialogFragment) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        Toast.makeText(fragment.requireActivity(), R.string.network_error, Toast.LENGTH_SHORT).show()
    }
}
