/*
 * Wraps a Koin view-model lookup in a function object, so callers fetch RegistryCellphoneViewModel
 * on demand, scoped to whatever store owner the producer returns.
 */
package com.privovio.loginlibrary.view.registery

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import com.privovio.loginlibrary.view.registery.cellphone.RegistryCellphoneViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * 透過 Koin 取得 RegistryCellphoneViewModel，ViewModelStore 由 [ownerProducer] 提供
 */
internal class CellphoneViewModelLazy(
    private val fragment: Fragment,
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> RegistryCellphoneViewModel {
    /**
     * Each call repeats the lookup, and the owner's ViewModelStore decides whether an existing
     * instance comes back.
     */
    override fun invoke(): RegistryCellphoneViewModel {
        return fragment.getViewModel(ownerProducer = ownerProducer)
    }
}
