package com.privovio.godofwealth.view.main

import com.privovio.godofwealth.view.main.data.Page

/**
 * 選擇點燈頁面
 *
 * @property activity MainActivity
 */
class SelectLightPage(private val activity: MainActivity) : (Unit) -> Unit {
    /**
     * Goes through selectPage rather than writing currentPage itself.
     */
    override fun invoke(unit: Unit) {
        activity.viewModel.selectPage(Page.Light)
    }
}
