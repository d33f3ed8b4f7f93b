package com.privovio.godofwealth.view.main

import com.privovio.godofwealth.model.userlog.UserLogger
import com.privovio.godofwealth.view.main.data.Page

/**
 * 選擇拜拜頁面
 *
 * @property activity MainActivity
 */
class SelectWorshipPage(private val activity: MainActivity) : (Unit) -> Unit {
    /**
     * Writes currentPage directly instead of going through selectPage as the light page does.
     */
    override fun invoke(unit: Unit) {
        activity.viewModel.mutableCurrentPage.value = Page.Worship
        UserLogger.firebaseLogger
        UserLogger.logEvent(5)
    }
}
