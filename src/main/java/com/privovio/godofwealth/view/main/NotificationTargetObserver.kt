/*
 * Copies the target type of each received push notification bundle into the main view model's
 * navigation target.
 */
package com.privovio.godofwealth.view.main

import com.privovio.godofwealth.model.notification.NotificationBundle

/**
 * 推播訊息事件觀察者
 *
 * @property viewModel MainViewModel
 */
class NotificationTargetObserver(private val viewModel: MainViewModel) : (NotificationBundle) -> Unit {
    override fun invoke(bundle: NotificationBundle) {
        viewModel.mutableNavigationTarget.value = bundle.targetType
    }
}
