/*
 * Shows the short Play Store error toast through the fragment's activity; invoking it after the
 * fragment detaches makes requireActivity throw.
 */
package com.privovio.godofwealth.view.setting.haslogin

import android.widget.Toast
import com.privovio.WuCaiShen.R

/**
 * 顯示 PlayStore 錯誤提示
 */
class ShowPlayStoreErrorToastCopy(private val fragment: HasLoginSettingFragment) : () -> Unit {
    override fun invoke() {
        Toast.makeText(fragment.requireActivity(), R.string.play_store_error, Toast.LENGTH_SHORT)
            .show()
    }
}
