/*
 * Handles a successful wish update by clearing the saved draft wish text in preferences,
 * relaunching fetchMyWishCoroutine in the view model scope, and logging success; the result list
 * is ignored.
 */
package com.privovio.godofwealth.view.blessingceremony.wish

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import logging.AppLogger
import app.util.AppUtils

class WishUpdateSuccessHandler(
    private val viewModel: WishViewModel
) : (List<*>) -> Unit {
    override fun invoke(result: List<*>) {
        AppUtils.putStringPreference(
            viewModel.godUseCase.settings.prefs,
            "temp_wish_content",// 清除暫存的許願內容
            ""
        )
        viewModel.viewModelScope.launch {
            fetchMyWishCoroutine(viewModel.godUseCase)
        }
        AppLogger.d("Update wish success!")
    }
}
