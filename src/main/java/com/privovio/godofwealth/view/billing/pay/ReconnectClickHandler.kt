/*
 * Dialog click handler that asks the fragment's PayViewModel to run its purchase query again; the
 * dialog argument is unused.
 */
package com.privovio.godofwealth.view.billing.pay

import android.content.DialogInterface
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class ReconnectClickHandler(private val fragment: DonateFullscreenDialogFragment) : (DialogInterface) -> Unit {

    override fun invoke(it: DialogInterface) {
        val vm = fragment.viewModel
        vm.purchaseQueryCoroutine()
    }
}
