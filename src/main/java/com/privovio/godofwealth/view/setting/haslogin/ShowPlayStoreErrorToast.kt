/*
 * Callback that shows a short Play Store error toast; the fragment must be attached to an activity
 * when invoked.
 */
package com.privovio.godofwealth.view.setting.haslogin

import android.widget.Toast
import com.privovio.WuCaiShen.R

/**
 * 顯示 PlayStore 錯誤提示
 */
class ShowPlayStoreErrorToast(private val fragment: HasLoginSettingFragment) : () -> Unit {
    override fun invoke() {
        Toast.makeText(fragment.requireActivity(), R.string.play_store_error, Toast.LENGTH_SHORT)
            .show()
    }
}
