/*
 * See-sign handler for the block-result dialog: it dismisses the dialog, stores false under
 * has_seek_sign_last_result_explain, then calls fetchSeekSign with true.
 */
package com.privovio.godofwealth.view.blessingceremony.seeksign

import com.privovio.godofwealth.view.worship.seeksign.dialog.SeekSignBlockResultDialog

class DismissAndSaveExplainAction(
    private val dialog: SeekSignBlockResultDialog,
    private val fragment: SeekSignFragment
) : () -> Unit {
    override fun invoke() {
        dialog.dismiss()
        // 寫入偏好設定
        fragment.viewModel.prefs.prefs.edit().putBoolean("has_seek_sign_last_result_explain", false).apply()
        fragment.viewModel.fetchSeekSign(true)
    }
}
