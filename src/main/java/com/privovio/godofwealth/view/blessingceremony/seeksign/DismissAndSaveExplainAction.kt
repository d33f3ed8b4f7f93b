package com.privovio.godofwealth.view.blessingceremony.seeksign

import com.privovio.godofwealth.view.worship.seeksign.dialog.SeekSignBlockResultDialog

class DismissAndSaveExplainAction(
    private val dialog: SeekSignBlockResultDialog,
    private val fragment: SeekSignFragment
) : () -> Unit {
    override fun invoke() {
        dialog.dismiss()
        // 寫入偏好設定
        androidx.datastore.preferences.protobuf.a_2.t(fragment.viewModel.preferenceRepository.preferences, "has_seek_sign_last_result_explain", false)
        fragment.viewModel.updateExplainState(true)
    }
}
