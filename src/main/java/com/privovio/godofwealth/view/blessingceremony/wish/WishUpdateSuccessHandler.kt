package com.privovio.godofwealth.view.blessingceremony.wish

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import logging.AppLogger
import preference.PreferenceHelper

class WishUpdateSuccessHandler(
    private val viewModel: WishViewModel
) : (List<*>) -> Unit {
    /**
     * On success, empties the saved draft wish and refetches my wish, so the screen shows the
     * updated content.
     */
    override fun invoke(result: List<*>) {
        PreferenceHelper.putString(
            viewModel.godUseCase.localDataSource.preferences,
            "temp_wish_content",// 清除暫存的許願內容
            ""
        )
        viewModel.viewModelScope.launch {
            FetchMyWishCoroutine(viewModel)
        }
        AppLogger.d("Update wish success!")
    }
}
