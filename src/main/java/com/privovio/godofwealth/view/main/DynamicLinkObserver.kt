/*
 * Turns each received dynamic-link bundle into a navigation request by copying its target type
 * into the main view model.
 */
package com.privovio.godofwealth.view.main

import com.privovio.godofwealth.model.dynamiclink.DynamicLinkBundle

/**
 * 動態連結事件觀察者
 *
 * @property viewModel MainViewModel
 */
class DynamicLinkObserver(private val viewModel: MainViewModel) : (DynamicLinkBundle) -> Unit {
    override fun invoke(bundle: DynamicLinkBundle) {
        viewModel.mutableNavigationTarget.value = bundle.targetType
    }
}
