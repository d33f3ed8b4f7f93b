/*
 * Callback that asks the given setting fragment to show its pay dialog.
 */
package com.privovio.godofwealth.view.setting.haslogin

/**
 * 顯示付費對話框
 */
class RefreshAccountStateAction(private val fragment: HasLoginSettingFragment) : () -> Unit {
    override fun invoke() {
        fragment.showPayDialog()
    }
}
