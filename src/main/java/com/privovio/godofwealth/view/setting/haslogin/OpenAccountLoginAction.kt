/*
 * Callback that refreshes the setting fragment's view-model state, then opens the LightUp screen
 * with its edit view shown and the account page set as the log source.
 */
package com.privovio.godofwealth.view.setting.haslogin

import android.content.Intent
import com.privovio.godofwealth.model.userlog.parameter.LogPage
import com.privovio.godofwealth.view.billing.pay.DonateFullscreenDialogFragment
import com.privovio.godofwealth.view.main.MainIntents
import com.privovio.godofwealth.view.main.data.LightUpBundle

/**
 * 更新狀態後開啟 LightUp 頁面，來源標記為帳戶頁
 */
class OpenAccountLoginAction(
    private val fragment: HasLoginSettingFragment,
    private val dialog: DonateFullscreenDialogFragment,
) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.updateState()

        // The intent is built from the dialog's activity, so the dialog must still be attached
        // when this runs, or requireActivity throws.
        val intent: Intent = MainIntents.createLightUpIntent(
            dialog.requireActivity(),
            LightUpBundle(
                isShowEditView = true, logPage = LogPage.Account
            )
        )
        dialog.startActivity(intent)
    }
}
