package com.privovio.godofwealth.view.setting.account

import app.options.OptionValue
import com.privovio.godofwealth.respository.god.remote.GodRemoteDataSource

/**
 * Uploads the picked head image (a file) through the backend; on success the session keeps its new
 * URL, the page shows it (nickname holds the head image) and says so, a failure shows the network
 * error. Answers whether it was saved.
 */
suspend fun AccountViewModel.submitHeadImage(imagePath: String): Boolean {
    loadingData.value = true
    val result = (repository as GodRemoteDataSource).modifyHeadImage(imagePath)
        .onSuccess {
            userInfo.setHeadImage(it.imagePath)
            nickname.value = it.imagePath
            resultData.value = OptionValue.HEAD_IMAGE_UPDATED
        }
        .onFailure { resultData.value = OptionValue.NETWORK_ERROR }
    loadingData.value = false
    return result.isSuccess
}
