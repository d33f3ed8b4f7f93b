package com.privovio.godofwealth.view.register.normal.phone

import androidx.lifecycle.viewModelScope
import com.privovio.godofwealth.model.LampOption
import com.privovio.godofwealth.repository.god.remote.api.getverifycode.GetVerifyCodeRequestBody
import com.privovio.godofwealth.respository.god.remote.GetVerifyCodeResponseMapper
import com.privovio.godofwealth.respository.god.remote.GodRemoteDataSource
import kotlinx.coroutines.launch

/**
 * Asks the backend (GetVerifyCode) for a code to the typed phone: loading shows while it runs, a
 * sent code moves on to the verify page, a registered phone or any other failure is told apart by
 * RegisterErrorHandler.
 */
fun PhoneViewModel.getVerifyCode() {
    viewModelScope.launch {
        val dataSource = repository as GodRemoteDataSource
        InputNavigateEvent.value = LampOption.DEFAULT
        runCatching { dataSource.api.getVerifyCode(GetVerifyCodeRequestBody(phoneInput.value as String? ?: "")) }
            .fold({ GetVerifyCodeResponseMapper(dataSource)(it) }, { Result.failure(it) })
            .onSuccess { VerifyCodeSuccessHandler(this@getVerifyCode)(it) }
            .onFailure { RegisterErrorHandler(this@getVerifyCode)(it) }
        InputNavigateEvent.value = LampOption.ALTERNATE
    }
}
