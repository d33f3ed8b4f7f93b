/*
 * Builds a new LoadingViewHolder from the fragment's included loading layout on each call.
 */
package com.privovio.loginlibrary.view.registery

import loading.LoadingViewHolder

internal class LoadingViewHolderProvider(private val fragment: RegisterFragment) : () -> LoadingViewHolder {
    override fun invoke(): LoadingViewHolder {
        // binding!! throws if this runs while the fragment has no binding.
        return LoadingViewHolder(fragment.binding!!.loadingInclude.root)
    }
}
