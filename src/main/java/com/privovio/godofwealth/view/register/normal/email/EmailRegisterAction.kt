package com.privovio.godofwealth.view.register.normal.email

import androidx.lifecycle.viewModelScope
import com.privovio.godofwealth.model.LampOption
import com.privovio.godofwealth.repository.god.remote.api.register.email.RegisterByEmailRequestBody
import com.privovio.godofwealth.repository.god.remote.exception.MemberHasExistException
import com.privovio.godofwealth.respository.god.remote.GodRemoteDataSource
import com.privovio.godofwealth.respository.god.remote.RegisterByEmailResponseMapper
import kotlinx.coroutines.launch

/**
 * Registers the typed email and password (RegisterByEmail, platform "2" as the login sends it): the
 * backend's message is EmailSuccess, an existing account EmailIdle, any other failure a toast.
 */
fun EmailViewModel.register() {
    viewModelScope.launch {
        val dataSource = repository as GodRemoteDataSource
        InputNavigateEvent.value = LampOption.DEFAULT
        runCatching {
            dataSource.api.registerByEmail(RegisterByEmailRequestBody(passwordInput.value as String? ?: "", "2", emailInput.value as String? ?: ""))
        }.fold({ RegisterByEmailResponseMapper(dataSource)(it) }, { Result.failure(it) })
            .onSuccess { nextEvent.value = EmailSuccess(it as String) }
            .onFailure { if (it is MemberHasExistException) nextEvent.value = EmailIdle.instance else InputToastEvent.value = it }
        InputNavigateEvent.value = LampOption.ALTERNATE
    }
}
