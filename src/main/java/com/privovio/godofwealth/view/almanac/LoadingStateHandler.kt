/*
 * Turns the load state into the activity-wide loading indicator. DEFAULT shows it, ALTERNATE hides
 * it, and any other value changes nothing. The activity must be an AppCompatActivity for the
 * casts.
 */
package com.privovio.godofwealth.view.almanac

import androidx.appcompat.app.AppCompatActivity
import app.ui2.ViewUtils
import com.privovio.godofwealth.model.LampOption
import com.privovio.godofwealth.model.LampOptionBase

internal class LoadingStateHandler(private val fragment: AlmanacFragment) : (LampOptionBase) -> Unit {

    override fun invoke(lampOption: LampOptionBase) {
        if (lampOption == LampOption.DEFAULT) {
            // 顯示載入中
            ViewUtils.showLoading(fragment.requireActivity() as AppCompatActivity, true, "")
        } else if (lampOption == LampOption.ALTERNATE) {
            // 隱藏載入中
            ViewUtils.hideLoading(fragment.requireActivity() as AppCompatActivity)
        }
    }
}
