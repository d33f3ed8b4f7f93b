package com.privovio.godofwealth.view.setting.account

import app.options.OptionValue
import com.privovio.godofwealth.respository.god.remote.GodRemoteDataSource
import com.privovio.godofwealth.respository.god.remote.ModifyNickNameSuspend

/**
 * Saves the edited nickname (kept in avatarUrl) through the backend; on success the session keeps
 * the new name and the page closes with RESULT_OK, a refusal or failure shows the network error.
 */
suspend fun AccountViewModel.submitNickname() {
    val nickName = avatarUrl.value as String? ?: return
    loadingData.value = true
    ModifyNickNameSuspend(repository as GodRemoteDataSource, nickName)()
        .onSuccess {
            if (it.isSuccess) {
                userInfo.setNickname(it.nickName)
                resultData.value = OptionValue.NICKNAME_UPDATED
                resultData.value = OptionValue.FINISHED
            } else resultData.value = OptionValue.REQUEST_FAILED
        }
        .onFailure { resultData.value = OptionValue.NETWORK_ERROR }
    loadingData.value = false
}
